package neat.com.lotapp.Models.HandelData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

/**
 * Holds the category keys and builds the rows of a device detail form. Each row is a
 * NBDeviceDetailAdapterModel that is appended to the shared static list. A row's
 * "item_infor_category" is set to the value of one of these constants, so any code that reads a
 * row by category has to compare against the string value and not the field name. MaxNum, for
 * example, carries "MaxiNum".
 */
public class DeviceListDataModel {
    public static String DeviceName = "DeviceName";
    public static String DeviceCode = "DeviceCode";
    public static String DeviceType = "DeviceType";
    public static String SingalType = "SingalType";
    public static String Communication = "CommunicationType";
    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String DeviceAddress = "DeviceAddress";
    public static String Unit = "Unit";
    public static String UpperLimit = "UpperLimit";
    public static String UpperUpperLimit = "UpperUpperLimit";
    public static String LowerLimit = "LowerLimit";
    public static String LowerLowerLimit = "LowerLowerLimit";
    public static String MinNum = "MinNum";
    /**
     * The key string is "MaxiNum", not "MaxNum". Rows built with this constant and any lookup
     * against them must use that exact text.
     */
    public static String MaxNum = "MaxiNum";
    public static String MapLocation = "MapLocation";
    public static String True_dis = "True_dis";
    public static String False_dis = "False_dis";
    public static String Enterprise = "Enterprise";
    public static String Domain = "Domain";
    public static String IMEINum = "IMEINum";
    /**
     * Shared by every builder below, and only ever appended to here. Each call adds its rows after
     * whatever is already in the list, so building a second form without emptying the list first
     * leaves the earlier rows in front.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<>();

    /**
     * Options for a single form build. Only isEdit and isAnalog are read by the builders shown.
     * device_style_id and mMenuModel are only carried along.
     */
    public static class ParmeterBean {

        public  int device_style_id;

        public boolean isEdit;
        public boolean isAnalog;

        public MenuResult.MenuModel mMenuModel;

        /**
         * The constructor takes isAnalog before isEdit, which is the reverse of the field order.
         * Two booleans swapped here still compile but change both the row set and the editability.
         */
        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit, MenuResult.MenuModel menuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
            mMenuModel = menuModel;
        }
    }


    /**
     * Builds the signal form. The analog variant has 14 rows and the digital variant has 8. Entry
     * i of strings, when present, replaces the default text of row i. The same index therefore
     * means a different field in each variant: index 3 is device type for analog but building for
     * digital. Callers must order strings to match the variant they build.
     */
    private static void configerWaterSignal(ParmeterBean pb, ArrayList<String> strings) {

        boolean isEdit = pb.isEdit;
        boolean isAnalog = pb.isAnalog;

        // "able" makes a row editable and "enAble" makes it read-only. Every row gets this value
        // except the unit row, which is always "enAble".
        String item_edit_able = isEdit ?  "able" : "enAble";
        ArrayList<Map<String, String>> values = new ArrayList<>();

        //--------------------------配置信息
        String item_infor = "";


        Map<String, String> signalCoding = new HashMap<>();
        signalCoding.put("item_title", "信号编码");
        signalCoding.put("item_place_holder", "扫描或输入信号编码");
        signalCoding.put("item_edit_type", "EditType");
        signalCoding.put("item_edit_able", item_edit_able);
        signalCoding.put("item_infor", item_infor);
        signalCoding.put("item_infor_category", DeviceCode);

        Map<String, String> SignalName = new HashMap<>();
        SignalName.put("item_title", "信号名称");
        SignalName.put("item_place_holder", "请输入信号名称");
        SignalName.put("item_edit_type", "EditType");
        SignalName.put("item_edit_able", item_edit_able);
        SignalName.put("item_infor", item_infor);
        SignalName.put("item_infor_category", DeviceName);

        Map<String, String> signalType = new HashMap<>();

        signalType.put("item_title", "信号类型");
        signalType.put("item_place_holder", "");
        signalType.put("item_edit_type", "RadioGroupType");
        signalType.put("item_edit_able", item_edit_able);
        // The radio group starts at "0". It is the only row in this form with non-empty default
        // text. Its left title is the analog option and its right title is the digital option.
        signalType.put("item_infor", "0");
        signalType.put("item_infor_category", SingalType);
        signalType.put("switch_left_title", "模拟量");
        signalType.put("switch_right_title", "数字量");

        Map<String, String> deviceType = new HashMap<>();

        deviceType.put("item_title", "设备类型");
        deviceType.put("item_place_holder", "请选择设备类型");
        deviceType.put("item_edit_type", "SelectType");
        deviceType.put("item_edit_able", item_edit_able);
        deviceType.put("item_infor",  "" );
        deviceType.put("item_infor_category", DeviceType);

        Map<String, String> buildingNumber = new HashMap<>();

        buildingNumber.put("item_title", "所属建筑");
        buildingNumber.put("item_place_holder", "请选择所属建筑");
        buildingNumber.put("item_edit_type", "SelectType");
        buildingNumber.put("item_edit_able", item_edit_able);
        buildingNumber.put("item_infor",  "" );
        buildingNumber.put("item_infor_category", Buidling);

        Map<String, String> pavilionNumber = new HashMap<>();
        pavilionNumber.put("item_title", "所属部位");
        pavilionNumber.put("item_place_holder", "请选择所属部位");
        pavilionNumber.put("item_edit_type", "SelectType");
        pavilionNumber.put("item_edit_able", item_edit_able);
        pavilionNumber.put("item_infor",  "" );
        pavilionNumber.put("item_infor_category", Keypart);

        Map<String, String> installAddress = new HashMap<>();
        installAddress.put("item_title", "安装位置");
        installAddress.put("item_place_holder", "请输入安装位置");
        installAddress.put("item_edit_type", "EditType");
        installAddress.put("item_edit_able", item_edit_able);
        installAddress.put("item_infor",  "" );
        installAddress.put("item_infor_category", DeviceAddress);

        Map<String, String> truth = new HashMap<>();
        truth.put("item_title", "真(1)值含义");
        truth.put("item_place_holder", "请输入真值含义");
        truth.put("item_edit_type", "EditType");
        truth.put("item_edit_able", item_edit_able);
        truth.put("item_infor",  "" );
        truth.put("item_infor_category", True_dis);

        Map<String, String> falses = new HashMap<>();
        falses.put("item_title", "假(0)值含义");
        falses.put("item_place_holder", "请输入假值含义");
        falses.put("item_edit_type", "EditType");
        falses.put("item_edit_able",  item_edit_able);
        falses.put("item_infor",  "" );
        falses.put("item_infor_category", False_dis);

        Map<String, String> uinitName = new HashMap<>();
        uinitName.put("item_title", "单位");
        uinitName.put("item_place_holder", "");
        uinitName.put("item_edit_type", "EditType");
        // The unit row is read-only even when isEdit is true.
        uinitName.put("item_edit_able", "enAble");
        uinitName.put("item_infor",  "" );
        uinitName.put("item_infor_category", Unit);

        Map<String, String> minValue = new HashMap<>();
        minValue.put("item_title", "阈值下限");
        minValue.put("item_place_holder", "请输入阈值下限值");
        minValue.put("item_edit_type", "EditType");
        minValue.put("item_edit_able", item_edit_able);
        minValue.put("item_infor",  "" );
        minValue.put("item_infor_category", MinNum);

        Map<String, String> maxValue = new HashMap<>();
        maxValue.put("item_title", "阈值上限");
        maxValue.put("item_place_holder", "请输入阈值上限值");
        maxValue.put("item_edit_type", "EditType");
        maxValue.put("item_edit_able",  item_edit_able);
        maxValue.put("item_infor",  "" );
        maxValue.put("item_infor_category", MaxNum);

        Map<String, String> lowerWarningValue = new HashMap<>();
        lowerWarningValue.put("item_title", "下下限报警值");
        lowerWarningValue.put("item_place_holder", "请输入下下限报警值");
        lowerWarningValue.put("item_edit_type", "EditType");
        lowerWarningValue.put("item_edit_able", item_edit_able);
        lowerWarningValue.put("item_infor",  "" );
        lowerWarningValue.put("item_infor_category", LowerLowerLimit);

        Map<String, String> loWarningValue = new HashMap<>();
        loWarningValue.put("item_title", "下限报警值");
        loWarningValue.put("item_place_holder", "请输入下限报警值");
        loWarningValue.put("item_edit_type", "EditType");
        loWarningValue.put("item_edit_able", item_edit_able);
        loWarningValue.put("item_infor",  "" );
        loWarningValue.put("item_infor_category", LowerLimit);

        Map<String, String> highWarningValue = new HashMap<>();
        highWarningValue.put("item_title", "上限报警值");
        highWarningValue.put("item_place_holder", "请输入上限报警值");
        highWarningValue.put("item_edit_type", "EditType");
        highWarningValue.put("item_edit_able", item_edit_able);
        highWarningValue.put("item_infor",  "" );
        highWarningValue.put("item_infor_category", UpperLimit);

        Map<String, String> highHighWarningValue = new HashMap<>();
        highHighWarningValue.put("item_title", "上上限报警值");
        highHighWarningValue.put("item_place_holder", "请输入上上限报警值");
        highHighWarningValue.put("item_edit_type", "EditType");
        highHighWarningValue.put("item_edit_able", item_edit_able);
        highHighWarningValue.put("item_infor",  "" );
        highHighWarningValue.put("item_infor_category", UpperUpperLimit);


        // Analog order: code, name, signal type, device type, building, part, address, unit,
        // threshold min/max, then the four alarm limits from lower-lower to upper-upper. The
        // digital order drops device type, unit, thresholds and alarm limits, and adds the true
        // and false meanings after the address.
        if (isAnalog ){
            values.add(signalCoding);
            values.add(SignalName);
            values.add(signalType);
            values.add(deviceType);
            values.add(buildingNumber);
            values.add(pavilionNumber);
            values.add(installAddress);
            values.add(uinitName);
            values.add(minValue);
            values.add(maxValue);
            values.add(lowerWarningValue);
            values.add(loWarningValue);
            values.add(highWarningValue);
            values.add(highHighWarningValue);

        }else {
            values.add(signalCoding);
            values.add(SignalName);
            values.add(signalType);
            values.add(buildingNumber);
            values.add(pavilionNumber);
            values.add(installAddress);
            values.add(truth);
            values.add(falses);

        }

        // The override is positional only. A shorter strings list fills the remaining rows with
        // their defaults, and extra entries are ignored. An entry that is present replaces the
        // default even when it is null or empty.
        for (int i = 0; i <values.size() ; i++){
            Map<String,String> stringStringMap =  values.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = stringStringMap.get("item_title");
            if (strings != null && strings.size() > i) {
                model.item_infor = strings.get(i);
            }else {
                model.item_infor = stringStringMap.get("item_infor");
            }
            model.item_place_holder = stringStringMap.get("item_place_holder");
            model.item_edit_able = stringStringMap.get("item_edit_able");
            model.item_infor_category = stringStringMap.get("item_infor_category");
            model.item_edit_type = stringStringMap.get("item_edit_type");
            // Only the radio group row copies the switch titles. All other rows leave them unset.
            if (model.item_edit_type == "RadioGroupType"){
                model.switch_left_title = stringStringMap.get("switch_left_title");
                model.switch_right_title = stringStringMap.get("switch_right_title");
            }

            data.add(model);
        }
    }

    /**
     * Builds the water monitoring form with 8 rows in this order: code, name, center, unit
     * (enterprise), building, part, address, GIS location. Entry i of strings overrides row i in
     * that order. A communication-type row is constructed but not added, so it takes no index.
     */
    private static void configerTPSEWaterMonitoring(ParmeterBean pb,ArrayList<String> strings) {

        ArrayList<Map<String, String>> values = new ArrayList<>();
        boolean isEdit = pb.isEdit;
        String item_edit_able = isEdit ?  "able" : "enAble";

        //--------------------------配置信息
        String item_infor = "";




        Map<String, String> deviceCode = new HashMap<>();
        deviceCode.put("item_title", "设备编码");
        deviceCode.put("item_place_holder", "扫描或输入设备编码");
        deviceCode.put("item_edit_type", "EditType");
        deviceCode.put("item_edit_able", item_edit_able);
        deviceCode.put("item_infor", item_infor);
        deviceCode.put("item_infor_category", DeviceCode);

        Map<String, String> deviceName = new HashMap<>();
        deviceName.put("item_title", "设备名称");
        deviceName.put("item_place_holder", "请输入设备名称");
        deviceName.put("item_edit_type", "EditType");
        deviceName.put("item_edit_able", item_edit_able);
        deviceName.put("item_infor", item_infor);
        deviceName.put("item_infor_category", DeviceName);

        Map<String, String> communicationType = new HashMap<>();
        communicationType.put("item_title", "联网方式");
        communicationType.put("item_place_holder", "请选择联网方式");
        communicationType.put("item_edit_type", "SelectType");
        communicationType.put("item_edit_able", item_edit_able);
        communicationType.put("item_infor", item_infor);
        communicationType.put("item_infor_category", Communication);

        // The center and enterprise rows take both their editability and their initial text from
        // this helper instead of from isEdit. They can therefore be locked or prefilled even in an
        // editable form.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        Map<String, String> domainNumber = new HashMap<>();
        domainNumber.put("item_title", "所属中心");
        domainNumber.put("item_place_holder", "请选择所属中心");
        domainNumber.put("item_edit_type", "SelectType");
        domainNumber.put("item_edit_able", domainAble);
        domainNumber.put("item_infor",  domainName );
        domainNumber.put("item_infor_category", Domain);

        Map<String, String> entNumber = new HashMap<>();

        entNumber.put("item_title", "所属单位");
        entNumber.put("item_place_holder", "请选择所属单位");
        entNumber.put("item_edit_type", "SelectType");
        entNumber.put("item_edit_able", entAble);
        entNumber.put("item_infor",   entName );
        entNumber.put("item_infor_category", Enterprise);

        Map<String, String> buildingNumber = new HashMap<>();

        buildingNumber.put("item_title", "所属建筑");
        buildingNumber.put("item_place_holder", "请选择所属建筑");
        buildingNumber.put("item_edit_type", "SelectType");
        buildingNumber.put("item_edit_able", item_edit_able);
        buildingNumber.put("item_infor",  "" );
        buildingNumber.put("item_infor_category", Buidling);

        Map<String, String> pavilionNumber = new HashMap<>();
        pavilionNumber.put("item_title", "所属部位");
        pavilionNumber.put("item_place_holder", "请选择所属部位");
        pavilionNumber.put("item_edit_type", "SelectType");
        pavilionNumber.put("item_edit_able", item_edit_able);
        pavilionNumber.put("item_infor",  "" );
        pavilionNumber.put("item_infor_category", Keypart);

        Map<String, String> installAddress = new HashMap<>();
        installAddress.put("item_title", "安装位置");
        installAddress.put("item_place_holder", "请输入安装位置");
        installAddress.put("item_edit_type", "EditType");
        installAddress.put("item_edit_able", item_edit_able);
        installAddress.put("item_infor",  "" );
        installAddress.put("item_infor_category", DeviceAddress);

        Map<String, String> mapLocation = new HashMap<>();
        mapLocation.put("item_title", "GIS定位");
        mapLocation.put("item_place_holder", "点击进入地图描点");
        // "MapLocationType" marks the row that opens map pinning instead of a text or select
        // input.
        mapLocation.put("item_edit_type", "MapLocationType");
        mapLocation.put("item_edit_able", item_edit_able);
        mapLocation.put("item_infor",  "" );
        mapLocation.put("item_infor_category", MapLocation);

        // This order defines the meaning of each index in strings. Inserting a row here shifts
        // every later override by one.
        values.add(deviceCode);
        values.add(deviceName);
        values.add(domainNumber);
        values.add(entNumber);
        values.add(buildingNumber);
        values.add(pavilionNumber);
        values.add(installAddress);
        values.add(mapLocation);

        // Same positional override as the signal form. This form sets no switch titles, because it
        // has no radio group row.
        for (int i = 0; i <values.size() ; i++){
            Map<String,String> stringStringMap =  values.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = stringStringMap.get("item_title");
            if (strings != null && strings.size() > i) {
                model.item_infor = strings.get(i);
            }else {
                model.item_infor = stringStringMap.get("item_infor");
            }
            model.item_place_holder = stringStringMap.get("item_place_holder");
            model.item_edit_able = stringStringMap.get("item_edit_able");
            model.item_infor_category = stringStringMap.get("item_infor_category");
            model.item_edit_type = stringStringMap.get("item_edit_type");
            data.add(model);
        }
    }

    /**
     * Builds the gateway form with 10 rows in this order: ID, name, communication type, IMEI,
     * center, enterprise, building, part, address, GIS location. Unlike the water monitoring form,
     * the communication row is included here, so the indexes for center and everything after it
     * are two higher than there (center is index 4 here, index 2 there).
     */
    private static void configerMK8617cGatewayInfor(ParmeterBean pb, ArrayList<String> strings) {
        ArrayList<Map<String, String>> values = new ArrayList<>();
        boolean isEdit = pb.isEdit;
        String item_edit_able = isEdit ?  "able" : "enAble";
        Map<String, String> deviceCode = new HashMap<>();

        //--------------------------配置信息
        String item_infor = "";




        deviceCode.put("item_title", "设备ID");
        deviceCode.put("item_place_holder", "扫描或输入设备ID");
        deviceCode.put("item_edit_type", "EditType");
        deviceCode.put("item_edit_able", item_edit_able);
        deviceCode.put("item_infor", item_infor);
        deviceCode.put("item_infor_category", DeviceCode);

        Map<String, String> deviceName = new HashMap<>();
        deviceName.put("item_title", "设备名称");
        deviceName.put("item_place_holder", "请输入设备名称");
        deviceName.put("item_edit_type", "EditType");
        deviceName.put("item_edit_able", item_edit_able);
        deviceName.put("item_infor", item_infor);
        deviceName.put("item_infor_category", DeviceName);

        Map<String, String> communicationType = new HashMap<>();
        communicationType.put("item_title", "联网方式");
        communicationType.put("item_place_holder", "请选择联网方式");
        communicationType.put("item_edit_type", "SelectType");
        communicationType.put("item_edit_able", item_edit_able);
        communicationType.put("item_infor", item_infor);
        communicationType.put("item_infor_category", Communication);

        Map<String, String> imeiNumber = new HashMap<>();
        imeiNumber.put("item_title", "IMEI号");
        imeiNumber.put("item_place_holder", "请输入IMEI号");
        imeiNumber.put("item_edit_type", "EditType");
        imeiNumber.put("item_edit_able", item_edit_able);
        imeiNumber.put("item_infor", item_infor);
        imeiNumber.put("item_infor_category", IMEINum);

        // As in the water monitoring form, the editability and initial text of the center and
        // enterprise rows come from this helper and not from isEdit.
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainAble = checkEntAndDomain.getDomainAble();
        String domainName = checkEntAndDomain.getDomainName();
        String entAble = checkEntAndDomain.getEntAble();
        String entName = checkEntAndDomain.getEntName();

        Map<String, String> domainNumber = new HashMap<>();
        domainNumber.put("item_title", "所属中心");
        domainNumber.put("item_place_holder", "请选择所属中心");
        domainNumber.put("item_edit_type", "SelectType");
        domainNumber.put("item_edit_able",  domainAble);
        domainNumber.put("item_infor",   domainName );
        domainNumber.put("item_infor_category", Domain);

        Map<String, String> entNumber = new HashMap<>();

        entNumber.put("item_title", "所属单位");
        entNumber.put("item_place_holder", "请选择所属单位");
        entNumber.put("item_edit_type", "SelectType");
        entNumber.put("item_edit_able",  entAble);
        entNumber.put("item_infor",  entName  );
        entNumber.put("item_infor_category", Enterprise);

        Map<String, String> buildingNumber = new HashMap<>();

        buildingNumber.put("item_title", "所属建筑");
        buildingNumber.put("item_place_holder", "请选择所属建筑");
        buildingNumber.put("item_edit_type", "SelectType");
        buildingNumber.put("item_edit_able", item_edit_able);
        buildingNumber.put("item_infor",   "" );
        buildingNumber.put("item_infor_category", Buidling);

        Map<String, String> pavilionNumber = new HashMap<>();
        pavilionNumber.put("item_title", "所属部位");
        pavilionNumber.put("item_place_holder", "请选择所属部位");
        pavilionNumber.put("item_edit_type", "SelectType");
        pavilionNumber.put("item_edit_able", item_edit_able);
        pavilionNumber.put("item_infor",   "" );
        pavilionNumber.put("item_infor_category", Keypart);

        Map<String, String> installAddress = new HashMap<>();
        installAddress.put("item_title", "安装位置");
        installAddress.put("item_place_holder", "请输入安装位置");
        installAddress.put("item_edit_type", "EditType");
        installAddress.put("item_edit_able", item_edit_able);
        installAddress.put("item_infor",  "" );
        installAddress.put("item_infor_category", DeviceAddress);

        Map<String, String> mapLocation = new HashMap<>();
        mapLocation.put("item_title", "GIS定位");
        mapLocation.put("item_place_holder", "点击进入地图描点");
        mapLocation.put("item_edit_type", "MapLocationType");
        mapLocation.put("item_edit_able", item_edit_able);
        mapLocation.put("item_infor",  "" );
        mapLocation.put("item_infor_category", MapLocation);
        // This order fixes the strings index of each field: index 3 is the IMEI and index 9 is the
        // map location.
        values.add(deviceCode);
        values.add(deviceName);
        values.add(communicationType);
        values.add(imeiNumber);
        values.add(domainNumber);
        values.add(entNumber);
        values.add(buildingNumber);
        values.add(pavilionNumber);
        values.add(installAddress);
        values.add(mapLocation);
        // A strings entry replaces the text of row i, including the prefilled center and
        // enterprise names, when the list is long enough to reach those rows.
        for (int i = 0; i <values.size() ; i++){
            Map<String,String> stringStringMap =  values.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = stringStringMap.get("item_title");
            if (strings != null && strings.size() > i) {
                model.item_infor = strings.get(i);
            }else {
                model.item_infor = stringStringMap.get("item_infor");
            }
            model.item_place_holder = stringStringMap.get("item_place_holder");
            model.item_edit_able = stringStringMap.get("item_edit_able");
            model.item_infor_category = stringStringMap.get("item_infor_category");
            model.item_edit_type = stringStringMap.get("item_edit_type");
            data.add(model);
        }
    }

}
