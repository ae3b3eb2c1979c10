package neat.com.lotapp.Models.HandelData;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;

/**
* 关于设备相关数据和方法工具类
* 主要解决设备列表和详情的数据管理， 包括数据的转换和不同设备信息的处理
*/
public class DeviceListDataModel {

    /**
     * Every configer method appends to this shared static list and never clears it, so rows from
     * an earlier call stay in front of the new ones unless the list is emptied elsewhere.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<>();

    // 各字段常量
    public static String DeviceCode = "DeviceCode";
    public static String DeviceName = "DeviceName";

    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String DeviceAddress = "DeviceAddress";
    public static String MapLocation = "MapLocation";
    public static String SingalType = "SingalType";

    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";

    // 补充参数类
    public static class ParmeterBean {
        // 设备类型ID
        public int device_style_id;
        // 是否可编辑
        public boolean isEdit;
        // 模拟量信号或者开关量信号
        public boolean isAnalog;
        public MenuResult.MenuModel mMenuModel;

        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit, MenuResult.MenuModel mMenuModel) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
            this.mMenuModel = mMenuModel;
        }
    }

    /**
     *  泵房网关表单数据
     */
    private static void configerPumpRoomGatewayData(ParmeterBean parmeterBean, ArrayList<String> infor_datas) {
        // 是否可以编辑
        String isEdit = "enAble";
        if (parmeterBean.isEdit) {
            isEdit = "able";
        }

        ArrayList<Map<String,String>> temp = new ArrayList<>();

        Map<String, String> name = new HashMap<>();
        name.put("item_title", "设备编码");
        name.put("item_place_holder", "扫描或输入设备编码");
        name.put("item_edit_type", "EditType");
        name.put("item_edit_able", isEdit);
        name.put("item_infor", "");
        name.put("item_infor_category", DeviceCode);

        Map<String, String> model = new HashMap<>();
        model.put("item_title", "设备名称");
        model.put("item_place_holder", "请输入设备名称");
        model.put("item_edit_type", "EditType");
        model.put("item_edit_able", isEdit);
        model.put("item_infor", "");
        model.put("item_infor_category", DeviceName);

        //所属中心
        CheckEntAndDomain checkEntAndDomain = new CheckEntAndDomain().invoke();
        String domainhEdit = checkEntAndDomain.getDomainAble();// 根据版块选择 控制是否可选
        String domainName = checkEntAndDomain.getDomainName();
        String companyEdit = checkEntAndDomain.getEntAble();  // 根据版块来控制企业是否可以选择
        String companyName = checkEntAndDomain.getEntName();

        Map<String, String> type = new HashMap<>();
        type.put("item_title", "所属中心");
        type.put("item_place_holder", "请选择所属中心");
        type.put("item_edit_type", "SelectType");
        type.put("item_edit_able", domainhEdit);
        type.put("item_infor", domainName);
        type.put("item_infor_category", Domain);

        //所属单位
        Map<String, String> brand = new HashMap<>();
        brand.put("item_title", "所属单位");
        brand.put("item_place_holder", "请选择所属单位");
        brand.put("item_edit_type", "SelectType");
        brand.put("item_edit_able", companyEdit);
        brand.put("item_infor", companyName);
        brand.put("item_infor_category", Enterprise);

        // 所属建筑
        Map<String, String> buildingName = new HashMap<>();
        buildingName.put("item_title", "所属建筑");
        buildingName.put("item_place_holder", "请选择所属建筑");
        buildingName.put("item_edit_type", "SelectType");
        buildingName.put("item_edit_able", isEdit);
        buildingName.put("item_infor", "");
        buildingName.put("item_infor_category", Buidling);

        // 所属部位
        Map<String, String> keyPartName = new HashMap<>();
        keyPartName.put("item_title", "所属部位");
        keyPartName.put("item_place_holder", "请选择所属部位");
        keyPartName.put("item_edit_type", "SelectType");
        keyPartName.put("item_edit_able", isEdit);
        keyPartName.put("item_infor", "");
        keyPartName.put("item_infor_category", Keypart);

        // 安装位置
        Map<String, String> address = new HashMap<>();
        address.put("item_title", "安装位置");
        address.put("item_place_holder", "请输入安装位置");
        address.put("item_edit_type", "EditType");
        address.put("item_edit_able", isEdit);
        address.put("item_infor", "");
        address.put("item_infor_category", DeviceAddress);

        // GIS定位
        Map<String, String> gisaddress = new HashMap<>();
        gisaddress.put("item_title", "GIS定位");
        gisaddress.put("item_place_holder", "点击进入地图描点");
        gisaddress.put("item_edit_type", "MapLocationType");
        gisaddress.put("item_edit_able", isEdit);
        gisaddress.put("item_infor", "");
        gisaddress.put("item_infor_category", MapLocation);

        // The "model" map (device name) is built but never added, so this form has seven rows and
        // no device name row. Index 1 of infor_datas therefore fills the centre row, not a name.
        temp.add(name);
        temp.add(type);
        temp.add(brand);
        temp.add(buildingName);
        temp.add(keyPartName);
        temp.add(address);
        temp.add(gisaddress);

        // 设置数据
        for (int i = 0; i< temp.size(); i++){
            Map<String, String> temp_ = temp.get(i);
            NBDeviceDetailAdapterModel mm = new NBDeviceDetailAdapterModel();

            mm.item_title = temp_.get("item_title");
            // infor_datas is matched to rows by position only, not by item_infor_category, so its
            // order must follow temp: code, centre, unit, building, key part, address, GIS. A null
            // entry shows as an empty string; a list shorter than the rows leaves the remaining
            // rows at the default from temp.
            if (infor_datas != null && infor_datas.size() > i){
                if (infor_datas.get(i) == null){
                    mm.item_infor = "";
                }else {
                    mm.item_infor = infor_datas.get(i);
                }
            } else {
                mm.item_infor = temp_.get("item_infor");
            }
            mm.item_place_holder = temp_.get("item_place_holder");
            mm.item_edit_able = temp_.get("item_edit_able");
            mm.item_infor_category = temp_.get("item_infor_category");
            mm.item_edit_type = temp_.get("item_edit_type");

            data.add(mm);
        }
    }

    /**
     *  泵房网关下设备表单数据
     */
    private static void configerPumpRoomGatewayDeviceData(ParmeterBean parmeterBean, ArrayList<String> infor_datas) {
        // 是否可以编辑
        String isEdit = "enAble";
        if (parmeterBean.isEdit) {
            isEdit = "able";
        }
        ArrayList<Map<String,String>> temp = new ArrayList<>();

        // 设备编码
        Map<String, String> name = new HashMap<>();
        name.put("item_title", "设备编码");
        name.put("item_place_holder", "请选择设备编码");
        name.put("item_edit_type", "SelectType");
        name.put("item_edit_able", isEdit);
        name.put("item_infor", "");
        name.put("item_infor_category", DeviceCode);

        // 设备名称
        Map<String, String> model = new HashMap<>();
        model.put("item_title", "设备名称");
        model.put("item_place_holder", "请输入设备名称");
        model.put("item_edit_type", "EditType");
        model.put("item_edit_able", isEdit);
        model.put("item_infor", "");
        model.put("item_infor_category", DeviceName);

        // 所属建筑
        Map<String, String> buildingName = new HashMap<>();
        buildingName.put("item_title", "所属建筑");
        buildingName.put("item_place_holder", "请选择所属建筑");
        buildingName.put("item_edit_type", "SelectType");
        buildingName.put("item_edit_able", isEdit);
        buildingName.put("item_infor", "");
        buildingName.put("item_infor_category", Buidling);

        // 所属部位
        Map<String, String> keyPartName = new HashMap<>();
        keyPartName.put("item_title", "所属部位");
        keyPartName.put("item_place_holder", "请选择所属部位");
        keyPartName.put("item_edit_type", "SelectType");
        keyPartName.put("item_edit_able", isEdit);
        keyPartName.put("item_infor", "");
        keyPartName.put("item_infor_category", Keypart);

        // 安装位置
        Map<String, String> address = new HashMap<>();
        address.put("item_title", "安装位置");
        address.put("item_place_holder", "请输入安装位置");
        address.put("item_edit_type", "EditType");
        address.put("item_edit_able", isEdit);
        address.put("item_infor", "");
        address.put("item_infor_category", DeviceAddress);

        // GIS定位
        Map<String, String> gisaddress = new HashMap<>();
        gisaddress.put("item_title", "GIS定位");
        gisaddress.put("item_place_holder", "点击进入地图描点");
        gisaddress.put("item_edit_type", "MapLocationType");
        gisaddress.put("item_edit_able", isEdit);
        gisaddress.put("item_infor", "");
        gisaddress.put("item_infor_category", MapLocation);

        // 设备类型：风机 / 水泵
        Map<String, String> singalType = new HashMap<>();
        singalType.put("item_title", "设备类型");
        singalType.put("item_place_holder", "");
        singalType.put("item_edit_type", "RadioGroupType");
        singalType.put("item_edit_able", isEdit);
        // With no value passed at index 1, the radio group starts on "1".
        singalType.put("item_infor", "1");// 默认设置位1
        singalType.put("item_infor_category", SingalType);
        singalType.put("switch_left_title", "风机");
        singalType.put("switch_right_title", "水泵");

        // Row order sets which infor_datas index fills which row: 0 code, 1 device type, 2 name, 3
        // building, 4 key part, 5 address. The GIS map is built but not added, so this form has no
        // GIS row.
        temp.add(name);
        temp.add(singalType);
        temp.add(model);
        temp.add(buildingName);
        temp.add(keyPartName);
        temp.add(address);

        // 设置数据
        for (int i = 0; i< temp.size(); i++){
            Map<String, String> temp_ = temp.get(i);
            NBDeviceDetailAdapterModel mm = new NBDeviceDetailAdapterModel();

            mm.item_title = temp_.get("item_title");
            if (infor_datas != null && infor_datas.size() > i){
                if (infor_datas.get(i) == null){
                    mm.item_infor = "";
                }else {
                    mm.item_infor = infor_datas.get(i);
                }
            } else {
                mm.item_infor = temp_.get("item_infor");
            }
            mm.item_place_holder = temp_.get("item_place_holder");
            mm.item_edit_able = temp_.get("item_edit_able");
            mm.item_infor_category = temp_.get("item_infor_category");
            mm.item_edit_type = temp_.get("item_edit_type");

            // This compares references, not contents. It matches here only because item_edit_type
            // holds the same literal that was stored in the map, so a value read from anywhere
            // else would not match.
            if (mm.item_edit_type == "RadioGroupType"){
                mm.switch_left_title = temp_.get("switch_left_title");
                mm.switch_right_title = temp_.get("switch_right_title");
            }

            data.add(mm);
        }
    }

    // 获取设备数据
    public static ArrayList<String> getInforDataWithBean(DeviceInforBean deviceInforBean, int category){
        ArrayList<String> result = new ArrayList<>();

        switch(category){
            case 0:// 综合设备
                result = handleIntegratedInfor(deviceInforBean);
                break;
            case 1:
                result = handleIntegratedHostInfor(deviceInforBean);
                break;
            case 3://智能网关
                result = handleNeatGatewayInfor(deviceInforBean);
                break;
            case 4:// neat传感器
                result = handleNeatSignalInfor(deviceInforBean);
                break;
            case 6:// 电表
                result = handleSmartEleInfor(deviceInforBean);
                break;
            case 9: // NB设备
                result = handleNBDeviceInfor(deviceInforBean);
                break;
            case 11://   智能网关设备
                result = handleIntegratedSmartGatewayDeviceInfor(deviceInforBean);
                break;
            case 12:
            case 13:
            // Categories 12, 13 and 14 share one handler, and 15 and 16 share another, so these
            // devices produce the same list layout.
            case 14://  TPSE水源监测
                result = handleTPSEWatterSourceMonitoringInfor(deviceInforBean);
                break;
            case 15:
            case 16:
                result = handleWXWatterSourceMonitoringInfor(deviceInforBean);
                break;
            default:
                break;
        }
        return result;

    }

    /**
     * Builds the NB device list in this order: code, name, related device, centre, unit, building,
     * key part, address, GIS. Null or empty fields become "". The result always has nine entries.
     */
    private static ArrayList<String> handleNBDeviceInfor(DeviceInforBean deviceInforBean) {
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)){
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)){
            device_name = deviceInforBean.device_name;
        }

        // 关联设备
        String device_type_name = "";
        if (deviceInforBean.device_type_name != null){
            device_type_name = deviceInforBean.device_type_name;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)){
            domainName = deviceInforBean.domainName;
        }

        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)){
            enterpriseName = deviceInforBean.enterpriseName;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)){
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)){
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)){
            address = deviceInforBean.address;
        }

        String gisaddress = "";
        if (!TextUtils.isEmpty(deviceInforBean.gisaddress)){
            gisaddress = deviceInforBean.gisaddress;
        }

        ArrayList<String> returnData = new ArrayList<>();
        returnData.add(device_code);
        returnData.add(device_name);
        returnData.add(device_type_name);
        returnData.add(domainName); // 版块
        returnData.add(enterpriseName); // 企业
        returnData.add(buildingName);
        returnData.add(keypartName);
        returnData.add(address);
        returnData.add(gisaddress);

        return returnData;
    }

    // 获取集成控制柜数据
    private static ArrayList<String> handleIntegratedHostInfor(DeviceInforBean deviceInforBean) {

        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)){
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)){
            device_name = deviceInforBean.device_name;
        }

        // 关联设备
        String device_type_name = "";
        if (deviceInforBean.device_type_name != null){
            device_type_name = deviceInforBean.device_type_name;
        }

        String manufacturerName = "";
        if (deviceInforBean.manufacturerName != null){
            manufacturerName = deviceInforBean.manufacturerName;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)){
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)){
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)){
            address = deviceInforBean.address;
        }

        ArrayList<String> returnData = new ArrayList<>();
        returnData.add(device_code);
        returnData.add(device_name);
        returnData.add(device_type_name);
        returnData.add(manufacturerName);
        returnData.add(buildingName);
        returnData.add(keypartName);
        returnData.add(address);

        return returnData;
    }

    // 获取综合设备数据
    private static ArrayList<String> handleIntegratedInfor(DeviceInforBean deviceInforBean) {
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)){
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)){
            device_name = deviceInforBean.device_name;
        }

        // 关联设备
        String device_type_name = "";
        if (deviceInforBean.device_type_name != null){
            device_type_name = deviceInforBean.device_type_name;
        }

        // 消息协议
        String message_protocol = "";
        if (deviceInforBean.messageProtocol != null){
            message_protocol = deviceInforBean.messageProtocol;
        }

        String manufacturerName = "";
        if (deviceInforBean.manufacturerName != null){
            manufacturerName = deviceInforBean.manufacturerName;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)){
            domainName = deviceInforBean.domainName;
        }

        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)){
            enterpriseName = deviceInforBean.enterpriseName;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)){
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)){
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)){
            address = deviceInforBean.address;
        }

        ArrayList<String> returnData = new ArrayList<>();
        returnData.add(device_code);
        returnData.add(device_name);
        returnData.add(device_type_name);
        returnData.add(message_protocol);
        returnData.add(manufacturerName);
        returnData.add(domainName);
        returnData.add(enterpriseName);
        returnData.add(buildingName);
        returnData.add(keypartName);
        returnData.add(address);

        return returnData;
    }

    // 获取智能网关数据
    private static ArrayList<String> handleNeatGatewayInfor(DeviceInforBean deviceInforBean) {
        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)){
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)){
            device_name = deviceInforBean.device_name;
        }

        String domainName = "";
        if (!TextUtils.isEmpty(deviceInforBean.domainName)){
            domainName = deviceInforBean.domainName;
        }

        String enterpriseName = "";
        if (!TextUtils.isEmpty(deviceInforBean.enterpriseName)){
            enterpriseName = deviceInforBean.enterpriseName;
        }

        String buildingName = "";
        if (!TextUtils.isEmpty(deviceInforBean.buildingName)){
            buildingName = deviceInforBean.buildingName;
        }

        String keypartName = "";
        if (!TextUtils.isEmpty(deviceInforBean.keypartName)){
            keypartName = deviceInforBean.keypartName;
        }

        String address = "";
        if (!TextUtils.isEmpty(deviceInforBean.address)){
            address = deviceInforBean.address;
        }

        ArrayList<String> returnData = new ArrayList<>();
        returnData.add(device_code);
        returnData.add(device_name);
        returnData.add(domainName);
        returnData.add(enterpriseName);
        returnData.add(buildingName);
        returnData.add(keypartName);
        returnData.add(address);

        return returnData;
    }

    // 获取 neat信号传输感应设备  数据
    public static ArrayList<String> handleNeatSignalInfor(DeviceInforBean deviceInforBean) {

        String device_code = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_code)) {
            device_code = deviceInforBean.device_code;
        }

        String device_name = "";
        if (!TextUtils.isEmpty(deviceInforBean.device_name)) {
            device_name = deviceInforBean.device_name;
        }

        // 关联设备
        String device_type_name = "";
        if (deviceInforBean.device_type_name != null) {
            device_type_name = deviceInforBean.device_type_name;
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

        // typeS always ends up as "1" when single_type is true and "0" when it is false. The
        // initial value is always overwritten.
        String typeS = "1";
        if (deviceInforBean.single_type){
            typeS = "1";
        } else {
            typeS = "0";
        }

        // 单位
        String unit = "";
        if (!TextUtils.isEmpty(deviceInforBean.unitOfMeasurement)) {
            unit = deviceInforBean.unitOfMeasurement;
        }

        // 量程
        String maxRange = "";
        String minRange = "";
        if (!TextUtils.isEmpty(deviceInforBean.max_num)) {
            maxRange = deviceInforBean.max_num;
        }
        if (!TextUtils.isEmpty(deviceInforBean.min_num)) {
            minRange = deviceInforBean.min_num;
        }

        // 高1
        boolean highAlamrmFirst = deviceInforBean.enableHighLimit1Alarm;
        // 高一预警值
        String highAlamrmFirstValue = "";
        if (!TextUtils.isEmpty(deviceInforBean.upperLimit)){
            highAlamrmFirstValue = deviceInforBean.upperLimit;
        }

        // 高2
        boolean highAlamrmSecond = deviceInforBean.enableHighLimit2Alarm;
        // 高二预警值
        String highAlamrmSecondValue = "";
        if (!TextUtils.isEmpty(deviceInforBean.upperUpperLimit)){
            highAlamrmSecondValue = deviceInforBean.upperUpperLimit;
        }

        // 低1
        boolean lowAlamrmFirst = deviceInforBean.enableLowLimit1Alarm;
        // 低一预警值
        String lowAlamrmFirstValue = "";
        if (!TextUtils.isEmpty(deviceInforBean.lowerLimit)){
            lowAlamrmFirstValue = deviceInforBean.lowerLimit;
        }

        // 低2
        boolean lowAlamrmSecond = deviceInforBean.enableLowLimit2Alarm;
        // 低二预警值
        String lowAlamrmSecondValue = "";
        if (!TextUtils.isEmpty(deviceInforBean.lowerLowerLimit)){
            lowAlamrmSecondValue = deviceInforBean.lowerLowerLimit;
        }

        // 开关量设备---------
        // 开位描述
        String trueDis = "";
        if (!TextUtils.isEmpty(deviceInforBean.true_dis)) {
            trueDis = deviceInforBean.true_dis;
        }

        // 关位描述
        String falseDis = "";
        if (!TextUtils.isEmpty(deviceInforBean.false_dis)) {
            falseDis = deviceInforBean.false_dis;
        }
        // These report flags are read but never added to the list.
        boolean trueWarningReport = deviceInforBean.trueWarningReport;
        boolean falseWarningReport = deviceInforBean.falseWarningReport;

        ArrayList<String> returnData = new ArrayList<>();

        if (deviceInforBean.single_type) {
            returnData.add(device_code);
            returnData.add(device_name);
            returnData.add(typeS); // 0 是开关量；1是模拟量
            returnData.add(device_type_name);
            returnData.add(buildingName);
            returnData.add(keypartName);
            returnData.add(address);
            returnData.add(unit);

            returnData.add(minRange);
            returnData.add(maxRange);
            // The thresholds go from lowest to highest, low 2, low 1, high 1, high 2, which is the
            // reverse of the order they were read in above.
            returnData.add(lowAlamrmSecondValue);
            returnData.add(lowAlamrmFirstValue);
            returnData.add(highAlamrmFirstValue);
            returnData.add(highAlamrmSecondValue);

        } else { // 开关量
            returnData.add(device_code);
            returnData.add(device_name);
            returnData.add(typeS);// 0 是开关量；1是模拟量
            returnData.add(buildingName);
            returnData.add(keypartName);
            returnData.add(address);

            returnData.add(trueDis);
            returnData.add(falseDis);

        }
        return returnData;
    }
}
