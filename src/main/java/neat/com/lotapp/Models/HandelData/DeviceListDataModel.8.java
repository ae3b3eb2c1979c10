package neat.com.lotapp.Models.HandelData;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.constants.PublicEnum;

/**
 * Builds the row lists for device detail and edit screens. Device fields become flat,
 * position-ordered string lists, and row templates are expanded into adapter models that collect
 * in one shared static list.
 */
public class DeviceListDataModel {

    /**
     * These values are stored as "item_infor_category" on each row so a consumer can tell rows
     * apart by key rather than by position. The spelling of each key must match wherever it is
     * compared.
     */
    public static String DeviceCode = "DeviceCode";
    public static String DeviceName = "DeviceName";
    public static String DeviceType = "DeviceType";
    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";
    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String DeviceAddress = "DeviceAddress";
    public static String MapLocation = "MapLocation";


    /**
     * This list is shared by every caller. The configer methods only append to it and never clear
     * it, so each call adds its rows after any rows already present.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<>();



    /**
     * 参数对象
     */
    public static class ParmeterBean {
        public int device_style_id;
        public boolean isEdit;
        public boolean isAnalog;
        public MenuResult.MenuModel mMenuModel;
        public ParmeterBean(int style,boolean isAnalog,boolean isEdit, MenuResult.MenuModel model) {
            this.device_style_id = style;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
            this.mMenuModel = model;
        }
    }






    /**
     * 操作供水监测详情数据
     */
    public static ArrayList<String> handleTPSEWatterSourceMonitoringInfor(DeviceInforBean deviceInforBean){

        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code))
        {
            device_code = deviceInforBean.device_code;
        }


        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name))
        {
            device_name = deviceInforBean.device_name;
        }


        String device_type_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_type_name))
        {
            device_type_name = deviceInforBean.device_type_name;
        }


        String manufacturerName ="";
        if (!TextUtils.isEmpty(deviceInforBean.manufacturerName)) {
            manufacturerName = deviceInforBean.manufacturerName;
        }


        // Starts as null so that a non-empty connectionType matching none of the four known types
        // stays null. In that case the list entry and the bean field are both null rather than "".
        String communicationType =  null;
        if (!TextUtils.isEmpty(deviceInforBean.connectionType)) {

            if (PublicEnum.CommunicationType.DirectConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "直连";
            }
            else if (PublicEnum.CommunicationType.MobileConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "中国移动";
            }
            else if (PublicEnum.CommunicationType.TelecommunConnectionType.equals(deviceInforBean.connectionType)) {

                communicationType = "中国电信";

            }
            else if (PublicEnum.CommunicationType.WFConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "潍坊平台";
            }
            // Side effect: the caller's bean gets the display label written back into
            // communicationType, so this call changes the input object as well as reading it.
            deviceInforBean.communicationType =  communicationType;
        }
        else {
            // An empty or null connectionType stores "" on both the bean and the list entry, never
            // null.
            deviceInforBean.communicationType ="";
            communicationType ="";
        }

        String imeiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imeiNum)) {

            imeiNum = deviceInforBean.imeiNum;
        }

        String imsiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imsiNum)) {

            imsiNum = deviceInforBean.imsiNum;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)) {

            domainName = deviceInforBean.domainName;
        }


        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)) {

            enterpriseName = deviceInforBean.enterpriseName;
        }


        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {

            buildingName = deviceInforBean.buildingName;
        }


        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {

            keypartName = deviceInforBean.keypartName;
        }


        String address ="";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {

            address = deviceInforBean.address;
        }



        String unitOfMeasurement ="";
        if (!TextUtils.isEmpty(deviceInforBean.unitOfMeasurement)) {

            unitOfMeasurement = deviceInforBean.unitOfMeasurement;
        }

        // The string conversion always yields text, even for a zero value. These two values are
        // not added to the returned list.
        String max_num = String.valueOf(deviceInforBean.max_num);

        String min_num = String.valueOf(deviceInforBean.min_num);



        // IMEI and IMSI are read above but left out of this list, which is what separates it from
        // the WX variant below.
        ArrayList<String> data = new ArrayList<>();
        data.add(device_code);
        data.add(device_name);
        data.add(device_type_name);
        data.add(manufacturerName);
        data.add(communicationType);
        data.add(domainName);
        data.add(enterpriseName);
        data.add(buildingName);
        data.add(keypartName);
        data.add(address);
        data.add(unitOfMeasurement);

        return data;



    }


    /**
     * 操作供水监测详情数据(含IMEI、IMSI)
     */
    public static ArrayList<String> handleWXWatterSourceMonitoringInfor(DeviceInforBean deviceInforBean){

        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code))
        {
            device_code = deviceInforBean.device_code;
        }


        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name))
        {
            device_name = deviceInforBean.device_name;
        }


        String device_type_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_type_name))
        {
            device_type_name = deviceInforBean.device_type_name;
        }


        String manufacturerName ="";
        if (!TextUtils.isEmpty(deviceInforBean.manufacturerName)) {
            manufacturerName = deviceInforBean.manufacturerName;
        }


        // An unrecognised non-empty connectionType leaves this null, both in the list and on the
        // bean.
        String communicationType =  null;
        if (!TextUtils.isEmpty(deviceInforBean.connectionType)) {

            if (PublicEnum.CommunicationType.DirectConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "直连";
            }
            else if (PublicEnum.CommunicationType.MobileConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "中国移动";
            }
            else if (PublicEnum.CommunicationType.TelecommunConnectionType.equals(deviceInforBean.connectionType)) {

                communicationType = "中国电信";

            }
            else if (PublicEnum.CommunicationType.WFConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "潍坊平台";
            }
            // Writes the label back onto the caller's bean.
            deviceInforBean.communicationType =  communicationType;
        }
        else {
            deviceInforBean.communicationType ="";
            communicationType ="";
        }

        String imeiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imeiNum)) {

            imeiNum = deviceInforBean.imeiNum;
        }

        String imsiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imsiNum)) {

            imsiNum = deviceInforBean.imsiNum;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)) {

            domainName = deviceInforBean.domainName;
        }


        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)) {

            enterpriseName = deviceInforBean.enterpriseName;
        }


        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {

            buildingName = deviceInforBean.buildingName;
        }


        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {

            keypartName = deviceInforBean.keypartName;
        }


        String address ="";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {

            address = deviceInforBean.address;
        }



        String unitOfMeasurement ="";
        if (!TextUtils.isEmpty(deviceInforBean.unitOfMeasurement)) {

            unitOfMeasurement = deviceInforBean.unitOfMeasurement;
        }

        String max_num = String.valueOf(deviceInforBean.max_num);

        String min_num = String.valueOf(deviceInforBean.min_num);



        ArrayList<String> data = new ArrayList<>();
        data.add(device_code);
        data.add(device_name);
        data.add(device_type_name);
        data.add(manufacturerName);
        data.add(communicationType);
        data.add(imeiNum);
        data.add(imsiNum);
        data.add(domainName);
        data.add(enterpriseName);
        data.add(buildingName);
        data.add(keypartName);
        data.add(address);
        data.add(unitOfMeasurement);

        return data;



    }











    /**
     * 操作智慧用电详情数据
     */
    private static ArrayList<String> handleSmartEleInfor(DeviceInforBean deviceInforBean){
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)) {
            device_code = deviceInforBean.device_code;
        }

        String sim_card = "";
        if (!TextUtils.isEmpty(deviceInforBean.sim_card)) {
            sim_card = deviceInforBean.sim_card;
        }


        /**
         * 上传频率
         */
        String upload_fre = "";
        if (!TextUtils.isEmpty(deviceInforBean.upload_fre)) {
            upload_fre = deviceInforBean.upload_fre;
        }




        /**
         * 软件版本
         */
        String software_version = "";
        if (!TextUtils.isEmpty(deviceInforBean.software_version)) {
            software_version = deviceInforBean.software_version;
        }
        String ratio = "";
        if (!TextUtils.isEmpty(deviceInforBean.ratio)) {
            ratio = deviceInforBean.ratio;
        }

         /**
         * 责任人
         */
        String principal = "";
        if (!TextUtils.isEmpty(deviceInforBean.principal)) {
            principal = deviceInforBean.principal;
        }
        String telNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.telNum)) {
            telNum = deviceInforBean.telNum;
        }
        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)) {
            device_name = deviceInforBean.device_name;
        }
        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)) {
            domainName = deviceInforBean.domainName;
        }
        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)) {
            enterpriseName = deviceInforBean.enterpriseName;
        }
        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {
            buildingName = deviceInforBean.buildingName;
        }
        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {
            keypartName = deviceInforBean.keypartName;
        }
        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {
            address = deviceInforBean.address;
        }



        // Every entry is non-null, because each field falls back to "".
        ArrayList<String> data = new ArrayList<>();
        data.add(device_code);
        data.add(sim_card);
        data.add(upload_fre);
        data.add(software_version);
        data.add(device_name);
        data.add(ratio);
        data.add(principal);
        data.add(telNum);
        data.add(domainName);
        data.add(enterpriseName);
        data.add(buildingName);
        data.add(keypartName);
        data.add(address);
        return data;



    }



    /**
     * 操作一体化智能网关设备详情数据
     */
    private static ArrayList<String> handleIntegratedSmartGatewayDeviceInfor(DeviceInforBean deviceInforBean){
        String imeiNum = "";
        if (!TextUtils.isEmpty(deviceInforBean.imeiNum)) {
            imeiNum = deviceInforBean.imeiNum;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)) {
            device_name = deviceInforBean.device_name;
        }

        // Unlike the other fields, a blank model or manufacturer falls back to a fixed non-empty
        // text rather than "", so those rows never show empty.
        String model = "sunshy";
        if (!TextUtils.isEmpty(deviceInforBean.model)) {
            model = deviceInforBean.model;
        }

        String manufacturerName = "示例厂商";
        if (!TextUtils.isEmpty(deviceInforBean.manufacturerName)) {
            manufacturerName = deviceInforBean.manufacturerName;
        }

        // Only three connection types are mapped here. The fourth type that the water handlers map
        // also stays null here, as does any unknown value.
        String communicationType =  null;
        if (!TextUtils.isEmpty(deviceInforBean.connectionType)) {

            if (PublicEnum.CommunicationType.DirectConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "直连";
            }
            else if (PublicEnum.CommunicationType.MobileConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "中国移动";
            }
            else if (PublicEnum.CommunicationType.TelecommunConnectionType.equals(deviceInforBean.connectionType)) {
                communicationType = "中国电信";
            }
            // The label, or null, is written back onto the caller's bean.
            deviceInforBean.communicationType =  communicationType;
        }
        else {
            deviceInforBean.communicationType ="";
            communicationType ="";
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)) {
            domainName = deviceInforBean.domainName;
        }
        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)) {
            enterpriseName = deviceInforBean.enterpriseName;
        }
        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)) {
            buildingName = deviceInforBean.buildingName;
        }
        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)) {
            keypartName = deviceInforBean.keypartName;
        }
        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)) {
            address = deviceInforBean.address;
        }
        String gisaddress = "";
        if (!TextUtils.isEmpty(deviceInforBean.gisaddress)) {
            gisaddress = deviceInforBean.gisaddress;
        }



        ArrayList<String> data = new ArrayList<>();
        data.add(imeiNum);
        data.add(device_name);
        data.add(model);
        data.add(manufacturerName);
        data.add(communicationType);
        data.add(domainName);
        data.add(enterpriseName);
        data.add(buildingName);
        data.add(keypartName);
        data.add(address);
        data.add(gisaddress);
        return data;

    }



    /**
     * 加载NB数据
     */
    private static void configerNbReport(ParmeterBean pb, ArrayList<String> strings) {

        boolean isEdit = pb.isEdit;
        // "able" marks a row as editable and "enAble" as not editable. The adapter compares these
        // exact strings.
        String enAble = "";
        if (isEdit)
        {
            enAble = "able";
        }
        else
        {
            enAble = "enAble";
        }

        ArrayList<Map<String, Object>> datas = new ArrayList<>();
        Map<String, Object> item_title = new HashMap<>();
        item_title.put("item_title", "设备编码");
        item_title.put("item_place_holder", "扫描或输入设备编码");
        item_title.put("item_edit_type", "EditType");
        item_title.put("item_edit_able", enAble);
        item_title.put("item_infor", "");
        item_title.put("item_infor_category", DeviceListDataModel.DeviceCode);

        Map<String, Object> item_title1 = new HashMap<>();
        item_title1.put("item_title", "设备名称");
        item_title1.put("item_place_holder", "请输入设备名称");
        item_title1.put("item_edit_type", "EditType");
        item_title1.put("item_edit_able", enAble);
        item_title1.put("item_infor", "");
        item_title1.put("item_infor_category", DeviceListDataModel.DeviceName);

            // This template is always "enAble". It is not part of the list that is expanded below.
            Map<String, Object> item_title2 = new HashMap<>();
            item_title2.put("item_title", "设备类型");
            item_title2.put("item_place_holder", "请选择设备类型");
            item_title2.put("item_edit_type", "SelectType");
            item_title2.put("item_edit_able", "enAble");
            item_title2.put("item_infor", "");
            item_title2.put("item_infor_category", DeviceListDataModel.DeviceType);
        // The domain row takes its editable flag and initial text from getDomainAble and
        // getDomainName, and the enterprise row takes them from getEntAble and getEntName. These
        // are the only rows whose template text can be non-empty.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String ent_parama = checkEntAndDomain.getDomainAble();
        String ent_infor = checkEntAndDomain.getDomainName();
        String domain_param = checkEntAndDomain.getEntAble();
        String domain_infor = checkEntAndDomain.getEntName();

        Map<String, Object> item_title3 = new HashMap<>();
        item_title3.put("item_title", "所属中心");
        item_title3.put("item_place_holder", "请选择所属中心");
        item_title3.put("item_edit_type", "SelectType");
        item_title3.put("item_edit_able", ent_parama);
        item_title3.put("item_infor", ent_infor);
        item_title3.put("item_infor_category", DeviceListDataModel.Domain);

        Map<String, Object> item_title4 = new HashMap<>();
        item_title4.put("item_title", "所属单位");
        item_title4.put("item_place_holder", "请选择所属单位");
        item_title4.put("item_edit_type", "SelectType");
        item_title4.put("item_edit_able", domain_param);
        item_title4.put("item_infor", domain_infor);
        item_title4.put("item_infor_category", DeviceListDataModel.Enterprise);

        Map<String, Object> item_title5 = new HashMap<>();
        item_title5.put("item_title", "所属建筑");
        item_title5.put("item_place_holder", "请选择所属建筑");
        item_title5.put("item_edit_type", "SelectType");
        item_title5.put("item_edit_able", enAble);
        item_title5.put("item_infor", "");
        item_title5.put("item_infor_category", DeviceListDataModel.Buidling);
        Map<String, Object> item_title6 = new HashMap<>();
        item_title6.put("item_title", "所属部位");
        item_title6.put("item_place_holder", "请选择所属部位");
        item_title6.put("item_edit_type", "SelectType");
        item_title6.put("item_edit_able", enAble);
        item_title6.put("item_infor", "");
        item_title6.put("item_infor_category", DeviceListDataModel.Keypart);
        Map<String, Object> item_title7 = new HashMap<>();
        item_title7.put("item_title", "安装位置");
        item_title7.put("item_place_holder", "请输入安装位置");
        item_title7.put("item_edit_type", "EditType");
        item_title7.put("item_edit_able", enAble);
        item_title7.put("item_infor", "");
        item_title7.put("item_infor_category", DeviceListDataModel.DeviceAddress);

        Map<String, Object> item_title8 = new HashMap<>();
        item_title8.put("item_title", "GIS定位");
        item_title8.put("item_place_holder", "点击进入地图描点");
        item_title8.put("item_edit_type", "MapLocationType");
        item_title8.put("item_edit_able", enAble);
        item_title8.put("item_infor", "");
        item_title8.put("item_infor_category", DeviceListDataModel.MapLocation);




        // This insertion order defines the index that each entry of strings is matched against, so
        // the caller's list must follow it.
        datas.add(item_title);
        datas.add(item_title1);
        datas.add(item_title3);
        datas.add(item_title4);
        datas.add(item_title5);
        datas.add(item_title6);
        datas.add(item_title7);
        datas.add(item_title8);



        for (int i = 0; i < datas.size(); i++) {


            Map<String, Object> dataItem = datas.get(i);
            NBDeviceDetailAdapterModel item = new NBDeviceDetailAdapterModel();
            item.item_title = (String) dataItem.get("item_title");
            // A shorter or null list is allowed. Out-of-range rows fall back to the template text
            // instead of throwing.
            if (strings!=null && strings.size()>i)
            {
                item.item_infor = strings.get(i);
            }
            else
            {
                item.item_infor = (String) dataItem.get("item_infor");
            }
            item.item_place_holder = (String) dataItem.get("item_place_holder");
            item.item_edit_able = (String) dataItem.get("item_edit_able");
            item.item_infor_category = (String) dataItem.get("item_infor_category");
            item.item_edit_type = (String) dataItem.get("item_edit_type");
            // Appended to the shared static list, not to a new local list.
            data.add(item);
        }




    }








    /**
     * 加载SN203N数据
     */
    private static void configerSN203N(ParmeterBean pb, ArrayList<String> strings) {

        boolean isEdit = pb.isEdit;
        // "able" marks a row as editable and "enAble" as not editable.
        String enAble = "";
        if (isEdit)
        {
            enAble = "able";
        }
        else
        {
            enAble = "enAble";
        }

        ArrayList<Map<String, Object>> datas = new ArrayList<>();
        Map<String, Object> item_title = new HashMap<>();
        item_title.put("item_title", "设备编码");
        item_title.put("item_place_holder", "扫描或输入设备编码");
        item_title.put("item_edit_type", "EditType");
        item_title.put("item_edit_able", enAble);
        item_title.put("item_infor", "");
        item_title.put("item_infor_category", DeviceListDataModel.DeviceCode);

        Map<String, Object> item_title1 = new HashMap<>();
        item_title1.put("item_title", "设备名称");
        item_title1.put("item_place_holder", "请输入设备名称");
        item_title1.put("item_edit_type", "EditType");
        item_title1.put("item_edit_able", enAble);
        item_title1.put("item_infor", "");
        item_title1.put("item_infor_category", DeviceListDataModel.DeviceName);

        // The domain and enterprise rows are prefilled from these getters in the same way as in
        // configerNbReport.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String ent_parama = checkEntAndDomain.getDomainAble();
        String ent_infor = checkEntAndDomain.getDomainName();
        String domain_param = checkEntAndDomain.getEntAble();
        String domain_infor = checkEntAndDomain.getEntName();

        Map<String, Object> item_title3 = new HashMap<>();
        item_title3.put("item_title", "所属中心");
        item_title3.put("item_place_holder", "请选择所属中心");
        item_title3.put("item_edit_type", "SelectType");
        item_title3.put("item_edit_able", ent_parama);
        item_title3.put("item_infor", ent_infor);
        item_title3.put("item_infor_category", DeviceListDataModel.Domain);

        Map<String, Object> item_title4 = new HashMap<>();
        item_title4.put("item_title", "所属单位");
        item_title4.put("item_place_holder", "请选择所属单位");
        item_title4.put("item_edit_type", "SelectType");
        item_title4.put("item_edit_able", domain_param);
        item_title4.put("item_infor", domain_infor);
        item_title4.put("item_infor_category", DeviceListDataModel.Enterprise);

        Map<String, Object> item_title5 = new HashMap<>();
        item_title5.put("item_title", "所属建筑");
        item_title5.put("item_place_holder", "请选择所属建筑");
        item_title5.put("item_edit_type", "SelectType");
        item_title5.put("item_edit_able", enAble);
        item_title5.put("item_infor", "");
        item_title5.put("item_infor_category", DeviceListDataModel.Buidling);
        Map<String, Object> item_title6 = new HashMap<>();
        item_title6.put("item_title", "所属部位");
        item_title6.put("item_place_holder", "请选择所属部位");
        item_title6.put("item_edit_type", "SelectType");
        item_title6.put("item_edit_able", enAble);
        item_title6.put("item_infor", "");
        item_title6.put("item_infor_category", DeviceListDataModel.Keypart);
        Map<String, Object> item_title7 = new HashMap<>();
        item_title7.put("item_title", "安装位置");
        item_title7.put("item_place_holder", "请输入安装位置");
        item_title7.put("item_edit_type", "EditType");
        item_title7.put("item_edit_able", enAble);
        item_title7.put("item_infor", "");
        item_title7.put("item_infor_category", DeviceListDataModel.DeviceAddress);

        Map<String, Object> item_title8 = new HashMap<>();
        item_title8.put("item_title", "GIS定位");
        item_title8.put("item_place_holder", "点击进入地图描点");
        item_title8.put("item_edit_type", "MapLocationType");
        item_title8.put("item_edit_able", enAble);
        item_title8.put("item_infor", "");
        item_title8.put("item_infor_category", DeviceListDataModel.MapLocation);




        // The caller's strings must follow this row order.
        datas.add(item_title);
        datas.add(item_title1);
        datas.add(item_title3);
        datas.add(item_title4);
        datas.add(item_title5);
        datas.add(item_title6);
        datas.add(item_title7);
        datas.add(item_title8);



        for (int i = 0; i < datas.size(); i++) {


            Map<String, Object> dataItem = datas.get(i);
            NBDeviceDetailAdapterModel item = new NBDeviceDetailAdapterModel();
            item.item_title = (String) dataItem.get("item_title");
            // A missing or short list falls back to each row's template text.
            if (strings!=null && strings.size()>i)
            {
                item.item_infor = strings.get(i);
            }
            else
            {
                item.item_infor = (String) dataItem.get("item_infor");
            }
            item.item_place_holder = (String) dataItem.get("item_place_holder");
            item.item_edit_able = (String) dataItem.get("item_edit_able");
            item.item_infor_category = (String) dataItem.get("item_infor_category");
            item.item_edit_type = (String) dataItem.get("item_edit_type");
            data.add(item);
        }

    }




}
