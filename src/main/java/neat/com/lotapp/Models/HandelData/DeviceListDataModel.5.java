package neat.com.lotapp.Models.HandelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

public class DeviceListDataModel {
    public static String DeviceCode = "DeviceCode";         //设备编码*
    public static String DeviceName = "DeviceName";         //设备名称*
    public static String DeviceType = "DeviceType";        //'设备类型*
    public static String Domain = "Domain";           // '所属中心*
    public static String Enterprise = "Enterprise";         //'所属单位*
    /**
     * The spelling "Buidling" is the key value itself, so changing it breaks any lookup that
     * compares against this string.
     */
    public static String Buidling = "Buidling";           //'所属建筑*
    public static String Keypart = "Keypart";            //所属部位*
    public static String DeviceAddress = "DeviceAddress";   //安装位置*
    public static String MapLocation = "MapLocation";       //GIS定位*

    public static String IMEINum = "IMEINum";             //IMEI号*

    public static String PersonName = "PersonName";        //业主姓名*
    public static String Tel1 = "Tel1";             //联系电话1*
    public static String Tel2 = "Tel2";             //联系电话2*
    public static String Tel3 = "Tel3";             //联系电话3*

    public static String Pic = "Pic";              //'安装图片'

    /**
     * The key value is lowercase "des", unlike the other keys, which match their field names. Code
     * that looks a row up by category must use this exact string.
     */
    public static String Des = "des";              //'备注'

    public static String Communication = "CommunicationType";    //联网方式

    /**
     * This one shared list collects the rows of whichever form was built last, and every configer
     * method appends to it.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<NBDeviceDetailAdapterModel>();

    /**
     * Carries the device style, the analog and edit flags and the menu model. Of these, the
     * builders shown here only read isEdit.
     */
    public static class ParmeterBean{
        public int device_style_id;
        public boolean isAnalog;
        public boolean isEdit;
        public MenuResult.MenuModel mMenuModel;

        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit, MenuResult.MenuModel mMenuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
            this.mMenuModel = mMenuModel;
        }
    }

    /**
     * This stays null until it is assigned. The DT240 builder dereferences it without a check.
     */
    private static LoginResult.UserInforModel mUserInforModel= null ;
    /**
     * Builds the smoke detector form as 14 rows appended to data. Each row carries a title,
     * placeholder, input type, editability and the category key that identifies its field.
     */
    private static void configerNbSmokeSY(ParmeterBean parmeterBean , ArrayList<String> infor) {
        boolean isEdit = parmeterBean.isEdit;

        Map map_sb_bh = new HashMap() ;
        Map map_sb_mc = new HashMap() ;
        Map map_sb_lx = new HashMap() ;
        Map map_zs = new HashMap() ;
        Map map_dw = new HashMap() ;
        Map map_jz = new HashMap() ;
        Map map_bw = new HashMap() ;
        Map map_wz = new HashMap() ;
        Map map_gis = new HashMap() ;
        Map map_ywxm = new HashMap() ;
        Map map_dz1 = new HashMap() ;
        Map map_dz2 = new HashMap() ;
        Map map_dz3 = new HashMap() ;
        Map map_bz = new HashMap() ;
        Map map_pic = new HashMap() ;

        // The code and name rows are "enAble" (locked) by default and turn "able" only when isEdit
        // is true. The remaining user-entry rows reuse nb_sb_mc_el_able, so they lock and unlock
        // together with the name row.
        String nb_sb_bh_el = "EditType";
        String nb_sb_mc_el = "EditType";
        String nb_sb_bh_el_able = "enAble";//可编辑属性
        String nb_sb_mc_el_able = "enAble";
        if(isEdit){
             nb_sb_bh_el_able = "able";//可编辑属性
             nb_sb_mc_el_able = "able";
        }

        List<Map> dataList = new ArrayList<Map>();

        map_sb_bh.put("item_title","\u8bbe\u5907\u7f16\u7801");
        map_sb_bh.put("item_place_holder","\u626b\u63cf\u6216\u8f93\u5165\u8bbe\u5907\u7f16\u7801");
        map_sb_bh.put("item_edit_type",nb_sb_bh_el);
        map_sb_bh.put("item_edit_able",nb_sb_bh_el_able);
        map_sb_bh.put("item_infor","");
        map_sb_bh.put("item_infor_category",DeviceCode  );


        map_sb_mc.put("item_title","\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_place_holder","\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_edit_type",nb_sb_mc_el);
        map_sb_mc.put("item_edit_able",nb_sb_mc_el_able);
        map_sb_mc.put("item_infor","");
        map_sb_mc.put("item_infor_category", DeviceName  );

        map_sb_lx.put("item_title","\u8bbe\u5907\u7c7b\u578b");
        map_sb_lx.put("item_place_holder","\u8bf7\u9009\u62e9\u8bbe\u5907\u7c7b\u578b");
        // The device type row is always locked, whatever isEdit says. It is also never added to
        // dataList, so it does not appear on this form and takes no infor index.
        map_sb_lx.put("item_edit_type","SelectType");
        map_sb_lx.put("item_edit_able","enAble");
        map_sb_lx.put("item_infor","");
        map_sb_lx.put("item_infor_category",DeviceType   );

        // 所属中心与所属单位的可编辑状态和默认值
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();
        map_zs.put("item_title","\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_edit_type","SelectType");
        map_zs.put("item_edit_able",domainAble);
        map_zs.put("item_infor",domainName);
        map_zs.put("item_infor_category", Domain  );

        map_dw.put("item_title","\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_edit_type","SelectType");
        map_dw.put("item_edit_able",entAble);
        map_dw.put("item_infor",entName);
        map_dw.put("item_infor_category", Enterprise   );


        map_jz.put("item_title","\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_edit_type","SelectType");
        map_jz.put("item_edit_able",nb_sb_mc_el_able);
        map_jz.put("item_infor","");
        map_jz.put("item_infor_category", Buidling   );


        map_bw.put("item_title","\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_edit_type","SelectType");
        map_bw.put("item_edit_able",nb_sb_mc_el_able);
        map_bw.put("item_infor","");
        map_bw.put("item_infor_category",Keypart   );


        map_wz.put("item_title","\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_place_holder","\u8bf7\u8f93\u5165\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_edit_type","EditType");
        map_wz.put("item_edit_able",nb_sb_mc_el_able);
        map_wz.put("item_infor","");
        map_wz.put("item_infor_category", DeviceAddress   );


        map_gis.put("item_title","GIS\u5b9a\u4f4d");
        map_gis.put("item_place_holder","\u70b9\u51fb\u8fdb\u5165\u5730\u56fe\u63cf\u70b9");
        map_gis.put("item_edit_type","MapLocationType");
        map_gis.put("item_edit_able",nb_sb_mc_el_able);
        map_gis.put("item_infor","");
        map_gis.put("item_infor_category",MapLocation   );


        map_ywxm.put("item_title","\u4e1a\u4e3b\u59d3\u540d");
        map_ywxm.put("item_place_holder","\u8bf7\u8f93\u5165\u4e1a\u4e3b\u59d3\u540d");
        map_ywxm.put("item_edit_type","EditType");
        map_ywxm.put("item_edit_able",nb_sb_mc_el_able);
        map_ywxm.put("item_infor","");
        map_ywxm.put("item_infor_category", PersonName   );

        map_dz1.put("item_title","\u8054\u7cfb\u7535\u8bdd1");
        map_dz1.put("item_place_holder","\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd1");
        map_dz1.put("item_edit_type","EditType");
        map_dz1.put("item_edit_able",nb_sb_mc_el_able);
        map_dz1.put("item_infor","");
        map_dz1.put("item_infor_category", Tel1   );

        map_dz2.put("item_title","\u8054\u7cfb\u7535\u8bdd2");
        map_dz2.put("item_place_holder","\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd2");
        map_dz2.put("item_edit_type","EditType");
        map_dz2.put("item_edit_able",nb_sb_mc_el_able);
        map_dz2.put("item_infor","");
        map_dz2.put("item_infor_category", Tel2   );

        map_dz3.put("item_title","\u8054\u7cfb\u7535\u8bdd3");
        map_dz3.put("item_place_holder","\u8bf7\u8f93\u5165\u8054\u7cfb\u7535\u8bdd3");
        map_dz3.put("item_edit_type","EditType");
        map_dz3.put("item_edit_able",nb_sb_mc_el_able);
        map_dz3.put("item_infor","");
        map_dz3.put("item_infor_category", Tel3   );

        map_bz.put("item_title","\u5907\u6ce8");
        map_bz.put("item_place_holder","\u8d2d\u4e70/\u8d60\u9001");
        map_bz.put("item_edit_type","SelectType");
        map_bz.put("item_edit_able",nb_sb_mc_el_able);
        map_bz.put("item_infor","");
        map_bz.put("item_infor_category",Des);

        map_pic.put("item_title","\u5b89\u88c5\u56fe\u7247");
        map_pic.put("item_place_holder","");
        map_pic.put("item_edit_type","PicSelectType");
        map_pic.put("item_edit_able",nb_sb_mc_el_able);
        map_pic.put("item_infor","");
        map_pic.put("item_infor_category", Pic   );

        dataList.add(map_sb_bh);
        dataList.add(map_sb_mc);
        dataList.add(map_zs);
        dataList.add(map_dw);
        dataList.add(map_jz);
        dataList.add(map_bw);
        dataList.add(map_wz);
        dataList.add(map_gis);
        dataList.add(map_ywxm);
        dataList.add(map_dz1);
        dataList.add(map_dz2);
        dataList.add(map_dz3);
        dataList.add(map_bz);
        dataList.add(map_pic);


//        设置界面数据模型
        for(int i =  0 ; i <  dataList.size() ; i++){
            Map item =  (Map)dataList.get(i)   ;
            NBDeviceDetailAdapterModel neAdapterModel = new NBDeviceDetailAdapterModel();
            neAdapterModel.item_title = (String) item.get("item_title");
            // infor is matched to rows by list position, not by category: entry i fills row i in
            // the order dataList was built, so reordering the dataList.add calls or adding a row
            // shifts every prefilled value onto the wrong field. Here that order runs from device
            // code through remark to picture, 14 rows in total.
            if(infor != null && infor.size() > i ){
                neAdapterModel.item_infor = infor.get(i);
            }else{
                neAdapterModel.item_infor = (String) item.get("item_infor");
            }
            neAdapterModel.item_place_holder = (String) item.get("item_place_holder");
            neAdapterModel.item_edit_able = (String)item.get("item_edit_able");
            neAdapterModel.item_infor_category = (String)item.get("item_infor_category");
            neAdapterModel.item_edit_type = (String)item.get("item_edit_type");
            // Rows are appended to the shared static data list and are never cleared here, so a
            // caller that builds a form twice without emptying data first gets the rows twice.
            data.add(neAdapterModel)     ;
        }

    }



    /**
     * Builds the 8-row gateway form: IMEI first, then name, center, unit, building, keypart,
     * address and GIS. It has no device type or communication row.
     */
    private static void configerIntegratedSmartPowerGatewayDT240(ParmeterBean parmeterBean , ArrayList<String> infor) {
        boolean isEdit = parmeterBean.isEdit;

        Map map_imei_bh = new HashMap() ;       //imei号
        Map map_sb_mc = new HashMap() ;         //设备名称
        Map map_zs = new HashMap() ;
        Map map_dw = new HashMap() ;
        Map map_jz = new HashMap() ;
        Map map_bw = new HashMap() ;
        Map map_wz = new HashMap() ;
        Map map_gis = new HashMap() ;

        String nb_sb_bh_el = "EditType";
        String nb_sb_mc_el = "EditType";
        String nb_sb_bh_el_able = "enAble";//可编辑属性
        String nb_sb_mc_el_able = "enAble";
        if(isEdit){
            nb_sb_bh_el_able = "able";//可编辑属性
            nb_sb_mc_el_able = "able";
        }

        List<Map> dataList = new ArrayList<Map>();

        map_imei_bh.put("item_title","IMEI\u53f7");
        map_imei_bh.put("item_place_holder","\u8bf7\u8f93\u5165IMEI\u53f7");
        map_imei_bh.put("item_edit_type",nb_sb_bh_el);
        map_imei_bh.put("item_edit_able",nb_sb_bh_el_able);
        map_imei_bh.put("item_infor","");
        map_imei_bh.put("item_infor_category", IMEINum);


        map_sb_mc.put("item_title","\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_place_holder","\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_edit_type",nb_sb_mc_el);
        map_sb_mc.put("item_edit_able",nb_sb_mc_el_able);
        map_sb_mc.put("item_infor","");
        map_sb_mc.put("item_infor_category", DeviceName);

        // 有下级中心时所属中心可选，否则固定为用户所属中心
        String domainName;
        String domainAble;

        // This reads mUserInforModel directly, so it must be set before this method runs; while it
        // is still null, this line throws a NullPointerException.
        if(mUserInforModel.childDomainName!= null && !mUserInforModel.childDomainName.equals("null")){
            domainAble = "able" ;
            domainName = "";
        }else{
            domainAble = "enAble" ;
            domainName = mUserInforModel.domainName;
        }

        map_zs.put("item_title","\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_edit_type","SelectType");
        map_zs.put("item_edit_able",domainAble);
        map_zs.put("item_infor",domainName);
        map_zs.put("item_infor_category", Domain);

        String entName;
        String entAble;
        // Null, an empty string and the literal "null" all mean the user has no enterprise. The
        // unit is then left blank and selectable; otherwise it is prefilled with the user's unit
        // and locked.
        if(mUserInforModel.entName== null || mUserInforModel.entName.isEmpty() || mUserInforModel.entName.equals("null")){
            entAble = "able" ;
            entName = "";
        }else{
            entAble = "enAble" ;
            entName = mUserInforModel.entName;
        }
        map_dw.put("item_title","\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_edit_type","SelectType");
        map_dw.put("item_edit_able",entAble);
        map_dw.put("item_infor",entName);
        map_dw.put("item_infor_category", Enterprise);


        map_jz.put("item_title","\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_edit_type","SelectType");
        map_jz.put("item_edit_able",nb_sb_mc_el_able);
        map_jz.put("item_infor","");
        map_jz.put("item_infor_category", Buidling   );


        map_bw.put("item_title","\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_edit_type","SelectType");
        map_bw.put("item_edit_able",nb_sb_mc_el_able);
        map_bw.put("item_infor","");
        map_bw.put("item_infor_category",Keypart   );


        map_wz.put("item_title","\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_place_holder","\u8bf7\u8f93\u5165\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_edit_type","EditType");
        map_wz.put("item_edit_able",nb_sb_mc_el_able);
        map_wz.put("item_infor","");
        map_wz.put("item_infor_category", DeviceAddress   );


        map_gis.put("item_title","GIS\u5b9a\u4f4d");
        map_gis.put("item_place_holder","\u70b9\u51fb\u8fdb\u5165\u5730\u56fe\u63cf\u70b9");
        map_gis.put("item_edit_type","MapLocationType");
        map_gis.put("item_edit_able",nb_sb_mc_el_able);
        map_gis.put("item_infor","");
        map_gis.put("item_infor_category",MapLocation   );

        dataList.add(map_imei_bh);
        dataList.add(map_sb_mc);
        dataList.add(map_zs);
        dataList.add(map_dw);
        dataList.add(map_jz);
        dataList.add(map_bw);
        dataList.add(map_wz);
        dataList.add(map_gis);


//        设置界面数据模型
        for(int i =  0 ; i <  dataList.size() ; i++){
            Map item =  (Map)dataList.get(i)   ;
            NBDeviceDetailAdapterModel neAdapterModel = new NBDeviceDetailAdapterModel();
            neAdapterModel.item_title = (String) item.get("item_title");
            // The same positional rule applies here with 8 rows: entry 0 is the IMEI and entry 1
            // the device name, then domain, enterprise, building, keypart, address and GIS.
            if(infor != null && infor.size() > i ){
                neAdapterModel.item_infor = infor.get(i);
            }else{
                neAdapterModel.item_infor = (String) item.get("item_infor");
            }
            neAdapterModel.item_place_holder = (String) item.get("item_place_holder");
            neAdapterModel.item_edit_able = (String)item.get("item_edit_able");
            neAdapterModel.item_infor_category = (String)item.get("item_infor_category");
            neAdapterModel.item_edit_type = (String)item.get("item_edit_type");
            data.add(neAdapterModel)     ;
        }

    }

    /**
     * Builds the 9-row gateway form. It matches the DT240 layout except for the communication type
     * row inserted after the device name.
     */
    private static void configerIntegratedSmartPowerGateway(ParmeterBean parmeterBean , ArrayList<String> infor) {
        boolean isEdit = parmeterBean.isEdit;

        Map map_imei_bh = new HashMap() ;       //imei号
        Map map_sb_mc = new HashMap() ;         //设备名称
        Map map_lx = new HashMap() ;            //联网方式
        Map map_zs = new HashMap() ;
        Map map_dw = new HashMap() ;
        Map map_jz = new HashMap() ;
        Map map_bw = new HashMap() ;
        Map map_wz = new HashMap() ;
        Map map_gis = new HashMap() ;

        String nb_sb_bh_el = "EditType";
        String nb_sb_mc_el = "EditType";
        String nb_sb_bh_el_able = "enAble";//可编辑属性
        String nb_sb_mc_el_able = "enAble";
        if(isEdit){
            nb_sb_bh_el_able = "able";//可编辑属性
            nb_sb_mc_el_able = "able";
        }

        List<Map> dataList = new ArrayList<Map>();

        map_imei_bh.put("item_title","IMEI\u53f7");
        map_imei_bh.put("item_place_holder","\u8bf7\u8f93\u5165IMEI\u53f7");
        map_imei_bh.put("item_edit_type",nb_sb_bh_el);
        map_imei_bh.put("item_edit_able",nb_sb_bh_el_able);
        map_imei_bh.put("item_infor","");
        map_imei_bh.put("item_infor_category", IMEINum);


        map_sb_mc.put("item_title","\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_place_holder","\u8bf7\u8f93\u5165\u8bbe\u5907\u540d\u79f0");
        map_sb_mc.put("item_edit_type",nb_sb_mc_el);
        map_sb_mc.put("item_edit_able",nb_sb_mc_el_able);
        map_sb_mc.put("item_infor","");
        map_sb_mc.put("item_infor_category", DeviceName);

        map_lx.put("item_title","\u8054\u7f51\u65b9\u5f0f");
        map_lx.put("item_place_holder","\u8bf7\u9009\u62e9\u8054\u7f51\u65b9\u5f0f");
        map_lx.put("item_edit_type","SelectType");
        // The communication type stays selectable even when isEdit is false, unlike every other
        // user-entry row.
        map_lx.put("item_edit_able","able");
        map_lx.put("item_infor","");
        map_lx.put("item_infor_category",Communication);

        // 所属中心与所属单位的可编辑状态和默认值
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();
        map_zs.put("item_title","\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u4e2d\u5fc3");
        map_zs.put("item_edit_type","SelectType");
        map_zs.put("item_edit_able",domainAble);
        map_zs.put("item_infor",domainName);
        map_zs.put("item_infor_category", Domain);


        map_dw.put("item_title","\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5355\u4f4d");
        map_dw.put("item_edit_type","SelectType");
        map_dw.put("item_edit_able",entAble);
        map_dw.put("item_infor",entName);
        map_dw.put("item_infor_category", Enterprise);


        map_jz.put("item_title","\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u5efa\u7b51");
        map_jz.put("item_edit_type","SelectType");
        map_jz.put("item_edit_able",nb_sb_mc_el_able);
        map_jz.put("item_infor","");
        map_jz.put("item_infor_category", Buidling   );


        map_bw.put("item_title","\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_place_holder","\u8bf7\u9009\u62e9\u6240\u5c5e\u90e8\u4f4d");
        map_bw.put("item_edit_type","SelectType");
        map_bw.put("item_edit_able",nb_sb_mc_el_able);
        map_bw.put("item_infor","");
        map_bw.put("item_infor_category",Keypart   );


        map_wz.put("item_title","\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_place_holder","\u8bf7\u8f93\u5165\u5b89\u88c5\u4f4d\u7f6e");
        map_wz.put("item_edit_type","EditType");
        map_wz.put("item_edit_able",nb_sb_mc_el_able);
        map_wz.put("item_infor","");
        map_wz.put("item_infor_category", DeviceAddress   );


        map_gis.put("item_title","GIS\u5b9a\u4f4d");
        map_gis.put("item_place_holder","\u70b9\u51fb\u8fdb\u5165\u5730\u56fe\u63cf\u70b9");
        map_gis.put("item_edit_type","MapLocationType");
        map_gis.put("item_edit_able",nb_sb_mc_el_able);
        map_gis.put("item_infor","");
        map_gis.put("item_infor_category",MapLocation   );

        dataList.add(map_imei_bh);
        dataList.add(map_sb_mc);
        dataList.add(map_lx);
        dataList.add(map_zs);
        dataList.add(map_dw);
        dataList.add(map_jz);
        dataList.add(map_bw);
        dataList.add(map_wz);
        dataList.add(map_gis);


//        设置界面数据模型
        for(int i =  0 ; i <  dataList.size() ; i++){
            Map item =  (Map)dataList.get(i)   ;
            NBDeviceDetailAdapterModel neAdapterModel = new NBDeviceDetailAdapterModel();
            neAdapterModel.item_title = (String) item.get("item_title");
            // The 9 rows here put the communication type at index 2, so infor entry 2 lands on it,
            // and domain, enterprise and every later field sit one index higher than in the DT240
            // layout.
            if(infor != null && infor.size() > i ){
                neAdapterModel.item_infor = infor.get(i);
            }else{
                neAdapterModel.item_infor = (String) item.get("item_infor");
            }
            neAdapterModel.item_place_holder = (String) item.get("item_place_holder");
            neAdapterModel.item_edit_able = (String)item.get("item_edit_able");
            neAdapterModel.item_infor_category = (String)item.get("item_infor_category");
            neAdapterModel.item_edit_type = (String)item.get("item_edit_type");
            data.add(neAdapterModel)     ;
        }

    }
}
