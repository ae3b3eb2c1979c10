package neat.com.lotapp.Models.HandelData;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.utils.PerferencesUtil;

/**
 * 根据不同的设备类型，自动生成一个界面信息列表，用于设备详情界面操作显示。
 */

public class DeviceListDataModel {
    /**
     * These are keys for the per-row maps the builders fill. Each key is copied into the field of
     * the same name on NBDeviceDetailAdapterModel.
     */
    public static final String item_title = "item_title";
    public static final String item_place_holder = "item_place_holder";
    public static final String item_edit_able = "item_edit_able";
    public static final String item_edit_type = "item_edit_type";
    public static final String item_infor = "item_infor";
    public static final String item_infor_category = "item_infor_category";

    public static int SWITCH_TYPE = 1;
    public static int NORMAL_TYPE = 2;
    public static int RadioGroupType = 3;
    public static final String switch_left_title = "switch_left_title";
    public static final String switch_right_title = "switch_right_title";
    private static LoginResult.UserInforModel mUserInforModel;
    private static ArrayList<NBDeviceDetailAdapterModel> data=new ArrayList<>();

    /**
     * These are category tags stored in item_infor_category so the detail screen can tell which
     * field a row edits. Their values are not final, so any reassignment changes the tags written
     * by every later call.
     */
    public static String DeviceName = "DeviceName";
    public static String DeviceCode = "DeviceCode";
    public static String DeviceType = "DeviceType";
    public static String MessageProtocol = "MessageProtocol";
    public static String Manufacturer = "manufacturer";
    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";
    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String DeviceAddress = "DeviceAddress";

    public static String IMEINum = "IMEINum";

    public static String UploadFre = "UploadFre";//上传频率
    /**
     * The name MaxNum and the value "MaxiNum" differ on purpose here. Whatever compares against
     * this category must use the value "MaxiNum".
     */
    public static String MaxNum = "MaxiNum";//最大值
    public static String MinNum = "MinNum";//最小值
    public static String Unit = "Unit";//单位
    public static int SelectType = 1;
    public static int EditType = 0;


    //可燃气体
    public static String FlammableGasType = "flammableGasType";
    public static String UpperLimit = "UpperLimit";
    public static String LowerLimit = "LowerLimit";
    public static String UpperUpperLimit = "UpperUpperLimit";
    public static String LowerLowerLimit = "LowerLowerLimit";
    public static int SwitchSingle = 1;
    /**
     * This is left at the default int value of 0.
     */
    public static int AnalogSingle;
    public static int MapLocationType = 2;
    public static String SingalType = "SingalType";
    /**
     * Unlike most tags, these two values are Chinese display text rather than identifier-like
     * names.
     */
    public static String TelNum = "联系电话";
    public static String Tel1 = "Tel1";
    public static String Tel2 = "Tel2";
    public static String Tel3 = "Tel3";
    public static String PersonName = "PersonName";
    public static String Pic = "Pic";
    public static String Des = "des";
    public static String MapLocation = "MapLocation";
    public static String Ratio = "Ratio";
    public static String True_dis="True_dis";
    public static String False_dis="False_dis";
    public static String Principal="负责人";
    public static String SIMCardNum="SIMCardNum";
    public static String Communication="CommunicationType";
    public static String Model="Model";
    public static String SoftwareVersion="SoftwareVersion";
    public static String IMSINum="IMSINum";
    public static String OwnerService="OwnerService";
    public static String GasDetectorReportFre="GasDetectorReportFre";

    public static ArrayList<NBDeviceDetailAdapterModel> getDataSourceByDevice(Context context,ParmeterBean parmeterBean,ArrayList<String> dataList) {
        // The result list is one shared static instance: it is cleared here and refilled, so every
        // list returned by an earlier call is emptied and rebuilt too. A caller that must keep
        // rows across two calls has to copy them first.
        data.clear();
        // This refreshes the cached user info on every call, and before any builder runs, so
        // builders that read mUserInforModel see the current user rather than the one from an
        // earlier call.
        mUserInforModel= PerferencesUtil.getInstance().getUserInfor(context);
        if (parmeterBean.device_style_id ==0){
            configerIntegrationData(parmeterBean,dataList);
        }

        else
        if (parmeterBean.device_style_id ==1){
            configerIntegrationHostData(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==3){
            configerWaterEquipment(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==4){
            configerWaterSignal(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==12){
            configerTPSEWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==13){
            configerTPSEWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==14){
            configerTPSEWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==26){
            configerMK8617cGatewayInfor(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==38){
            configerMK8617cGatewayInfor(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==32||parmeterBean.device_style_id ==33||
                parmeterBean.device_style_id ==34||parmeterBean.device_style_id ==35){

            configerMK8617cGatewayInfor(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==31){
            configerMK8617cGatewayInfor(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==15){
            configerWXWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==16){
            configerWXWaterMonitoring(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==6){
            configerSmartGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==10){
            configerHomeGateway(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==60){
            configerHomeGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==42){
            configerHomeGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==44){
            configerHomeGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==9){
            configerNbSmoke(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==39){
            configer8141NbSmoke(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==64){
            configer8141NbSmoke(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==41){
            configer8141NbSmoke(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==40){
            configer8141NbSmoke(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==49){
            configerNb8141SmokeSY(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==48){
            configerNbSmokeSY(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==17){
            configerIntegratedSmartPowerGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==22){
            configerIntegratedSmartPowerGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==23){
            configerIntegratedSmartPowerGateway(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==47||parmeterBean.device_style_id ==59){
            configerIntegratedSmartPowerGatewayDT240(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==18) {
            configerIntegratedSmartPowerGateway(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==21) {
            configerGasDetector(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==63) {
            configerJTMGasDetector(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==57) {
            configer8135GasDetector(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==52) {
            configerGasDetector(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==20)
        {
            configerGasDetector(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==24)
        {
            configerPumpRoomGatewayData(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==36)
        {
            configerPumpRoomGatewayData(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==25)
        {
            configerPumpRoomGatewayDeviceData(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==37)
        {
            configerPumpRoomGatewayDeviceData(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==30)
        {
            configerNbVoiceLight(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==29)
        {
            configerNbReport(parmeterBean,dataList);
        }

        else if (parmeterBean.device_style_id ==58)
        {
            configerNb8368(parmeterBean,dataList);
        }
        else if (parmeterBean.device_style_id ==62)
        {
            configerSN203N(parmeterBean,dataList);
        }
        // An id that matches no branch leaves the list empty, and an empty list is returned, never
        // null. Ids 0, 1 and 3 build their rows in this file; the other ids hand off to builders
        // shown elsewhere.
        return data;
    }



    /**设备（编码、名称、类型、报文协议、厂商、中心、单位、建筑、部位、安装位置）**/
    private static void configerIntegrationData(ParmeterBean parmeterBean,ArrayList<String> datas) {
        // The editable flag is stored as a string, "able" or "enAble", not as a boolean. Whatever
        // reads item_edit_able must compare against exactly these two spellings.
        String boolType = "";
        if (parmeterBean.isEdit){
            boolType = "able";
        }else {
            boolType = "enAble";
        }
        ArrayList<Map> maps = new ArrayList<>();
        Map map_item_0 = new HashMap<String,String>();
        map_item_0.put(item_title,"设备编码");
        map_item_0.put(item_place_holder,"扫描或输入设备编码");
        // The edit type is the literal text "EditType" or "SelectType". It is not the int
        // constants EditType and SelectType declared on the class.
        map_item_0.put(item_edit_type,"EditType");
        map_item_0.put(item_edit_able,boolType);
        map_item_0.put(item_infor,"");
        map_item_0.put(item_infor_category,DeviceCode);
        Map map_item_1 = new HashMap<String,String>();
        map_item_1.put(item_title,"设备名称");
        map_item_1.put(item_place_holder,"请输入设备名称");
        map_item_1.put(item_edit_type,"EditType");
        map_item_1.put(item_edit_able,boolType);
        map_item_1.put(item_infor,"");
        map_item_1.put(item_infor_category,DeviceName);
        Map map_item_2 = new HashMap<String,String>();
        map_item_2.put(item_title,"设备类型");
        map_item_2.put(item_place_holder,"请选择设备类型");
        map_item_2.put(item_edit_type,"SelectType");
        map_item_2.put(item_edit_able,boolType);
        map_item_2.put(item_infor,"");
        map_item_2.put(item_infor_category,DeviceType);
        Map map_item_3 = new HashMap<String,String>();
        map_item_3.put(item_title,"报文协议");
        map_item_3.put(item_place_holder,"请选择报文协议");
        map_item_3.put(item_edit_type,"SelectType");
        map_item_3.put(item_edit_able,boolType);
        map_item_3.put(item_infor,"");
        map_item_3.put(item_infor_category,MessageProtocol);
        Map map_item_4 = new HashMap<String,String>();
        map_item_4.put(item_title,"生产厂商");
        map_item_4.put(item_place_holder,"请选择生产厂商");
        map_item_4.put(item_edit_type,"SelectType");
        map_item_4.put(item_edit_able,boolType);
        map_item_4.put(item_infor,"");
        map_item_4.put(item_infor_category,Manufacturer);

        //所属中心与所属单位的可编辑状态及默认值
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String is_domain = checkEntAndDomain.getDomainAble();
        String domain_name = checkEntAndDomain.getDomainName();
        String is_ent= checkEntAndDomain.getEntAble();
        String ent_name = checkEntAndDomain.getEntName();
        Map map_item_5 = new HashMap<String,String>();
        map_item_5.put(item_title,"所属中心");
        map_item_5.put(item_place_holder,"请选择所属中心");
        map_item_5.put(item_edit_type,"SelectType");
        map_item_5.put(item_edit_able,is_domain);
        map_item_5.put(item_infor,domain_name);
        map_item_5.put(item_infor_category,Domain);

        Map map_item_6 = new HashMap<String,String>();
        map_item_6.put(item_title,"所属单位");
        map_item_6.put(item_place_holder,"请选择所属单位");
        map_item_6.put(item_edit_type,"SelectType");
        map_item_6.put(item_edit_able,is_ent);
        map_item_6.put(item_infor,ent_name);
        map_item_6.put(item_infor_category,Enterprise);

        Map map_item_7 = new HashMap<String,String>();
        map_item_7.put(item_title,"所属建筑");
        map_item_7.put(item_place_holder,"请选择所属建筑");
        map_item_7.put(item_edit_type,"SelectType");
        map_item_7.put(item_edit_able,boolType);
        map_item_7.put(item_infor,"");
        map_item_7.put(item_infor_category,Buidling);

        Map map_item_8 = new HashMap<String,String>();
        map_item_8.put(item_title,"所属部位");
        map_item_8.put(item_place_holder,"请选择所属部位");
        map_item_8.put(item_edit_type,"SelectType");
        map_item_8.put(item_edit_able,boolType);
        map_item_8.put(item_infor,"");
        map_item_8.put(item_infor_category,Keypart);

        Map map_item_9 = new HashMap<String,String>();
        map_item_9.put(item_title,"安装位置");
        map_item_9.put(item_place_holder,"请输入安装位置");
        map_item_9.put(item_edit_type,"EditType");
        map_item_9.put(item_edit_able,boolType);
        map_item_9.put(item_infor,"");
        map_item_9.put(item_infor_category,DeviceAddress);

        // The order rows are added in sets the order they are displayed in. It also decides which
        // index of datas fills each row, so adding, removing or reordering a row shifts every
        // later value.
        maps.add(map_item_0);
        maps.add(map_item_1);
        maps.add(map_item_2);
        maps.add(map_item_3);
        maps.add(map_item_4);
        maps.add(map_item_5);
        maps.add(map_item_6);
        maps.add(map_item_7);
        maps.add(map_item_8);
        maps.add(map_item_9);




        for (int i = 0;i<maps.size();i++){
            Map m = maps.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = (String) m.get(item_title);
            // The position in datas matches the row position, so datas must follow the row order
            // above: code, name, type, protocol, manufacturer, domain, enterprise, building,
            // keypart, address. Example: a list of 3 fills only code, name and type. The remaining
            // 7 rows keep their defaults, so domain and enterprise still show the values from
            // CheckEntAndDomain.
            if (datas !=null&&datas.size()>i){
                // A null entry becomes an empty string here. The host and water builders below
                // have no such check and copy null straight into item_infor.
                if (datas.get(i)==null){
                    model.item_infor = "";
                }
                else {
                    model.item_infor = datas.get(i);
                }
            }else {
                // This default is "" for most rows. For the domain and enterprise rows it is the
                // name from CheckEntAndDomain, and it applies only when datas is null or too short
                // to reach that row.
                model.item_infor =(String) m.get(item_infor);
            }
            model.item_place_holder = (String) m.get(item_place_holder);
            model.item_edit_able = (String) m.get(item_edit_able);
            model.item_infor_category = (String) m.get(item_infor_category);
            model.item_edit_type = (String) m.get(item_edit_type);
            data.add(model);
        }


    }

    /**主机（编码、名称、类别、厂商、建筑、部位、安装位置）**/
    private static void configerIntegrationHostData(ParmeterBean parmeterBean,ArrayList<String> datas) {
        String boolType = "";
        if (parmeterBean.isEdit){
            boolType = "able";
        }else {
            boolType = "enAble";
        }
        ArrayList<Map> maps = new ArrayList<>();
        Map map_item_0 = new HashMap<String,String>();
        map_item_0.put(item_title,"主机编码");
        map_item_0.put(item_place_holder,"扫描或输入主机编码");
        map_item_0.put(item_edit_type,"EditType");
        map_item_0.put(item_edit_able,boolType);
        map_item_0.put(item_infor,"");
        map_item_0.put(item_infor_category,DeviceCode);


        Map map_item_1 = new HashMap<String,String>();
        map_item_1.put(item_title,"主机名称");
        map_item_1.put(item_place_holder,"请输入主机名称");
        map_item_1.put(item_edit_type,"EditType");
        map_item_1.put(item_edit_able,boolType);
        map_item_1.put(item_infor,"");
        map_item_1.put(item_infor_category,DeviceName);

        Map map_item_2 = new HashMap<String,String>();
        map_item_2.put(item_title,"主机类别");
        map_item_2.put(item_place_holder,"请选择主机类别");
        map_item_2.put(item_edit_type,"SelectType");
        map_item_2.put(item_edit_able,boolType);
        map_item_2.put(item_infor,"");
        map_item_2.put(item_infor_category,DeviceType);



        //生产厂商
        Map map_item_3 = new HashMap<String,String>();
        map_item_3.put(item_title,"生产厂商");
        map_item_3.put(item_place_holder,"请选择生产厂商");
        map_item_3.put(item_edit_type,"SelectType");
        map_item_3.put(item_edit_able,boolType);
        map_item_3.put(item_infor,"");
        map_item_3.put(item_infor_category,Manufacturer);



        //所属建筑
        Map map_item_4 = new HashMap<String,String>();
        map_item_4.put(item_title,"所属建筑");
        map_item_4.put(item_place_holder,"请选择所属建筑");
        map_item_4.put(item_edit_type,"SelectType");
        map_item_4.put(item_edit_able,boolType);
        map_item_4.put(item_infor,"");
        map_item_4.put(item_infor_category,Buidling);


        //所属部位
        Map map_item_5 = new HashMap<String,String>();
        map_item_5.put(item_title,"所属部位");
        map_item_5.put(item_place_holder,"请选择所属部位");
        map_item_5.put(item_edit_type,"SelectType");
        map_item_5.put(item_edit_able,boolType);
        map_item_5.put(item_infor,"");
        map_item_5.put(item_infor_category,Keypart);

        //设备安装位置
        Map map_item_6 = new HashMap<String,String>();
        map_item_6.put(item_title,"安装位置");
        map_item_6.put(item_place_holder,"请输入安装位置");
        map_item_6.put(item_edit_type,"EditType");
        map_item_6.put(item_edit_able,boolType);
        map_item_6.put(item_infor,"");
        map_item_6.put(item_infor_category,DeviceAddress);

        // Indexes for datas here: 0 code, 1 name, 2 category, 3 manufacturer, 4 building, 5
        // keypart, 6 address. There are no domain or enterprise rows for host devices.
        maps.add(map_item_0);
        maps.add(map_item_1);
        maps.add(map_item_2);
        maps.add(map_item_3);
        maps.add(map_item_4);
        maps.add(map_item_5);
        maps.add(map_item_6);

        for (int i = 0;i<maps.size();i++){
            Map m = maps.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = (String) m.get(item_title);
            // A null entry in datas is copied as is, so item_infor can end up null for host rows.
            if (datas !=null&&datas.size()>i){
                model.item_infor = datas.get(i);
            }else {
                model.item_infor =(String) m.get(item_infor);
            }
            model.item_place_holder = (String) m.get(item_place_holder);
            model.item_edit_able = (String) m.get(item_edit_able);
            model.item_infor_category = (String) m.get(item_infor_category);
            model.item_edit_type = (String) m.get(item_edit_type);
            data.add(model);
        }


    }


    /**设备（编码、名称、中心、单位、建筑、部位、安装位置）**/
    private static void configerWaterEquipment(ParmeterBean parmeterBean,ArrayList<String> datas) {

        String boolType = "";
        if (parmeterBean.isEdit){
            boolType = "able";
        }else {
            boolType = "enAble";
        }

        ArrayList<Map> maps = new ArrayList<>();
        //设备编码
        Map map_item_0 = new HashMap<String,String>();
        map_item_0.put(item_title,"设备编码");
        map_item_0.put(item_place_holder,"扫描或输入设备编码");
        map_item_0.put(item_edit_type,"EditType");
        map_item_0.put(item_edit_able,boolType);
        map_item_0.put(item_infor,"");
        map_item_0.put(item_infor_category,DeviceCode);
        //设备名称
        Map map_item_1 = new HashMap<String,String>();
        map_item_1.put(item_title,"设备名称");
        map_item_1.put(item_place_holder,"请输入设备名称");
        map_item_1.put(item_edit_type,"EditType");
        map_item_1.put(item_edit_able,boolType);
        map_item_1.put(item_infor,"");
        map_item_1.put(item_infor_category,DeviceName);



        //所属中心与所属单位的可编辑状态及默认值
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String is_domain = checkEntAndDomain.getDomainAble();
        String domain_name = checkEntAndDomain.getDomainName();
        String is_ent= checkEntAndDomain.getEntAble();
        String ent_name = checkEntAndDomain.getEntName();

        //所属中心
        Map map_item_2 = new HashMap<String,String>();
        map_item_2.put(item_title,"所属中心");
        map_item_2.put(item_place_holder,"请选择所属中心");
        map_item_2.put(item_edit_type,"SelectType");
        map_item_2.put(item_edit_able,is_domain);
        map_item_2.put(item_infor,domain_name);
        map_item_2.put(item_infor_category,Domain);
        //所属单位
        Map map_item_3 = new HashMap<String,String>();
        map_item_3.put(item_title,"所属单位");
        map_item_3.put(item_place_holder,"请选择所属单位");
        map_item_3.put(item_edit_type,"SelectType");
        map_item_3.put(item_edit_able,is_ent);
        map_item_3.put(item_infor,ent_name);
        map_item_3.put(item_infor_category,Enterprise);



        Map map_item_4 = new HashMap<String,String>();
        map_item_4.put(item_title,"所属建筑");
        map_item_4.put(item_place_holder,"请选择所属建筑");
        map_item_4.put(item_edit_type,"SelectType");
        map_item_4.put(item_edit_able,boolType);
        map_item_4.put(item_infor,"");
        map_item_4.put(item_infor_category,Buidling);

        Map map_item_5 = new HashMap<String,String>();
        map_item_5.put(item_title,"所属部位");
        map_item_5.put(item_place_holder,"请选择所属部位");
        map_item_5.put(item_edit_type,"SelectType");
        map_item_5.put(item_edit_able,boolType);
        map_item_5.put(item_infor,"");
        map_item_5.put(item_infor_category,Keypart);

        Map map_item_6 = new HashMap<String,String>();
        map_item_6.put(item_title,"安装位置");
        map_item_6.put(item_place_holder,"请输入安装位置");
        map_item_6.put(item_edit_type,"EditType");
        map_item_6.put(item_edit_able,boolType);
        map_item_6.put(item_infor,"");
        map_item_6.put(item_infor_category,DeviceAddress);

        // Indexes for datas here: 0 code, 1 name, 2 domain, 3 enterprise, 4 building, 5 keypart, 6
        // address.
        maps.add(map_item_0);
        maps.add(map_item_1);
        maps.add(map_item_2);
        maps.add(map_item_3);
        maps.add(map_item_4);
        maps.add(map_item_5);
        maps.add(map_item_6);

        for (int i = 0;i<maps.size();i++){
            Map m = maps.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = (String) m.get(item_title);
            // A null entry in datas is copied as is, and datas values override the domain and
            // enterprise defaults whenever the list is long enough to reach them.
            if (datas !=null&&datas.size()>i){
                model.item_infor = datas.get(i);
            }else {
                model.item_infor =(String) m.get(item_infor);
            }
            model.item_place_holder = (String) m.get(item_place_holder);
            model.item_edit_able = (String) m.get(item_edit_able);
            model.item_infor_category = (String) m.get(item_infor_category);
            model.item_edit_type = (String) m.get(item_edit_type);
            data.add(model);
        }
    }


    /**
     * This carries the inputs for getDataSourceByDevice. device_style_id picks the builder. isEdit
     * sets the editable flag for every row except domain and enterprise. The builders in this file
     * never read isAnalog or mMenuModel.
     */
    public static class ParmeterBean{

        /**
         * Note the parameter order: isAnalog comes before isEdit, so swapping the two booleans at
         * a call site compiles without error.
         */
        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit, MenuResult.MenuModel mMenuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;

            this.mMenuModel = mMenuModel;
        }
        public int device_style_id;
        public boolean isAnalog;
        public boolean isEdit;
        public MenuResult.MenuModel mMenuModel;
    }
}
