package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;

/**
 * Builds the detail-item lists for several device types, from the device parameters and the
 * editable state of each field.
 */
public class DeviceDetailDataHandle {

    public static String Buidling = "Buidling";//所属建筑
    public static String DeviceCode = "DeviceCode";//设备code
    public static String DeviceName = "DeviceName";//设备名称
    public static String Domain = "Domain";//所属平台域
    public static String DeviceType= "DeviceType";
    public static String DeviceAddress = "DeviceAddress";
    public static String Enterprise = "Enterprise";//所属企业
    public static String Keypart = "Keypart";//所属部位
    public static String MapLocation = "MapLocation";//Gis定位
    public static String Communication  = "CommunicationType";//通讯方式
    public static String IMEINum = "IMEINum";
    public static String FlammableGasType = "flammableGasType";
    /**
     * Builds ten gas-detector items. The non-editable marker is "enAble", and isEdit only chooses
     * between it and "able". Identifier, communication, domain and enterprise also pass through
     * getEditAbleState with device_style_id, so they may differ from the other rows.
     */
    private static ArrayList<DeviceDetailItemBean> configerGasDetector(DeviceListDataModel.ParmeterBean model, ArrayList<String> realData) {

        String editAbleState;
        // Every row built from editAbleState directly follows isEdit. Rows that go through
        // getEditAbleState can end up in another state for the same isEdit.
        if (model.isEdit) {
            editAbleState = "able";
        } else {
            editAbleState = "enAble";
        }
        ArrayList<Map<String, String>> totalData = new ArrayList<>();
        Map<String, String> itemInfor_1 = new HashMap<>();
        //GTB60S类型的标题和提示不同
        if (model.mMenuModel.model.equals("GTB60S")) {
            itemInfor_1.put("item_title", "设备编码");
            itemInfor_1.put("item_place_holder", "扫描或输入设备编码");
        } else {
            itemInfor_1.put("item_title", "IMEI");
            itemInfor_1.put("item_place_holder", "扫描或输入IMEI号");
        }
        // Only the wording changes between the two branches. The category stays IMEINum, so
        // callers that look up the field by category see the same key for GTB60S and other models.
        itemInfor_1.put("item_edit_type", "EditType");
        itemInfor_1.put("item_edit_able", getEditAbleState(model.device_style_id, IMEINum, editAbleState));
        // Every item starts with an empty item_infor. The list goes to exChangeData together with
        // realData, which supplies the values.
        itemInfor_1.put("item_infor", "");
        itemInfor_1.put("item_infor_category", IMEINum);

        Map<String, String> itemInfor_2 = new HashMap<>();
        itemInfor_2.put("item_title", "设备名称");
        itemInfor_2.put("item_place_holder", "请输入设备名称");
        itemInfor_2.put("item_edit_type", "EditType");
        itemInfor_2.put("item_edit_able", editAbleState);
        itemInfor_2.put("item_infor", "");
        itemInfor_2.put("item_infor_category", DeviceName);

        Map<String, String> itemInfor_3 = new HashMap<>();
        itemInfor_3.put("item_title", "通讯方式");
        itemInfor_3.put("item_place_holder", "");
        itemInfor_3.put("item_edit_type", "SelectType");
        itemInfor_3.put("item_edit_able", getEditAbleState(model.device_style_id, Communication, editAbleState));
        itemInfor_3.put("item_infor", "");
        itemInfor_3.put("item_infor_category", Communication);

        Map<String, String> itemInfor_4 = new HashMap<>();
        itemInfor_4.put("item_title", "探测气体");
        itemInfor_4.put("item_place_holder", "");
        itemInfor_4.put("item_edit_type", "SelectType");
        itemInfor_4.put("item_edit_able", editAbleState);
        itemInfor_4.put("item_infor", "");
        itemInfor_4.put("item_infor_category", FlammableGasType);

        Map<String, String> itemInfor_5 = new HashMap<>();
        itemInfor_5.put("item_title", "所属中心");
        itemInfor_5.put("item_place_holder", "请选择所属中心");
        itemInfor_5.put("item_edit_type", "SelectType");
        itemInfor_5.put("item_edit_able", getEditAbleState(model.device_style_id, Domain, editAbleState));
        itemInfor_5.put("item_infor", "");
        itemInfor_5.put("item_infor_category", Domain);

        Map<String, String> itemInfor_6 = new HashMap<>();
        itemInfor_6.put("item_title", "所属企业");
        itemInfor_6.put("item_place_holder", "请选择所属企业");
        itemInfor_6.put("item_edit_type", "SelectType");
        itemInfor_6.put("item_edit_able", getEditAbleState(model.device_style_id, Enterprise, editAbleState));
        itemInfor_6.put("item_infor", "");
        itemInfor_6.put("item_infor_category", Enterprise);

        Map<String, String> itemInfor_7 = new HashMap<>();
        itemInfor_7.put("item_title", "所属建筑");
        itemInfor_7.put("item_place_holder", "请选择所属建筑");
        itemInfor_7.put("item_edit_type", "SelectType");
        itemInfor_7.put("item_edit_able", editAbleState);
        itemInfor_7.put("item_infor", "");
        itemInfor_7.put("item_infor_category", Buidling);

        Map<String, String> itemInfor_8 = new HashMap<>();
        itemInfor_8.put("item_title", "所属部位");
        itemInfor_8.put("item_place_holder", "请选择所属部位");
        itemInfor_8.put("item_edit_type", "SelectType");
        itemInfor_8.put("item_edit_able", editAbleState);
        itemInfor_8.put("item_infor", "");
        itemInfor_8.put("item_infor_category", Keypart);

        Map<String, String> itemInfor_9 = new HashMap<>();
        itemInfor_9.put("item_title", "安装位置");
        itemInfor_9.put("item_place_holder", "请输入安装位置");
        itemInfor_9.put("item_edit_type", "EditType");
        itemInfor_9.put("item_edit_able", editAbleState);
        itemInfor_9.put("item_infor", "");
        itemInfor_9.put("item_infor_category", DeviceAddress);

        Map<String, String> itemInfor_10 = new HashMap<>();
        itemInfor_10.put("item_title", "GIS定位");
        itemInfor_10.put("item_place_holder", "点击进入地图描点");
        itemInfor_10.put("item_edit_type", "MapLocationType");
        itemInfor_10.put("item_edit_able", editAbleState);
        itemInfor_10.put("item_infor", "");
        itemInfor_10.put("item_infor_category", MapLocation);

        // The add order is the order of the list handed to exChangeData with realData. Reordering
        // these calls changes that list, not just the screen order.
        totalData.add(itemInfor_1);
        totalData.add(itemInfor_2);
        totalData.add(itemInfor_3);
        totalData.add(itemInfor_4);
        totalData.add(itemInfor_5);
        totalData.add(itemInfor_6);
        totalData.add(itemInfor_7);
        totalData.add(itemInfor_8);
        totalData.add(itemInfor_9);
        totalData.add(itemInfor_10);

        // The result is whatever exChangeData builds from the ten template maps and realData.
        return exChangeData(totalData, realData);

    }
    /*
     * 组装集成智能电力网关
     * */
    private static ArrayList<DeviceDetailItemBean> configerIntegratedSmartPowerGateway(DeviceListDataModel.ParmeterBean model, ArrayList<String> realData) {
        // Same ten-row layout as the gas detector, except that row three is a device-model field
        // instead of the detected-gas selector. Its IMEI row has fixed wording, with no GTB60S
        // branch.
        String editAbleState;
        if (model.isEdit) {
            editAbleState = "able";
        } else {
            editAbleState = "enAble";
        }
        ArrayList<Map<String, String>> totalData = new ArrayList<>();
        Map<String, String> itemInfor_1 = new HashMap<>();
        itemInfor_1.put("item_title", "IMEI号");
        itemInfor_1.put("item_place_holder", "请输入IMEI号");
        itemInfor_1.put("item_edit_type", "EditType");
        itemInfor_1.put("item_edit_able",getEditAbleState(model.device_style_id, IMEINum, editAbleState));
        itemInfor_1.put("item_infor", "");
        itemInfor_1.put("item_infor_category", IMEINum);

        Map<String, String> itemInfor_2 = new HashMap<>();
        itemInfor_2.put("item_title", "设备名称");
        itemInfor_2.put("item_place_holder", "请输入设备名称");
        itemInfor_2.put("item_edit_type", "EditType");
        itemInfor_2.put("item_edit_able", editAbleState);
        itemInfor_2.put("item_infor", "");
        itemInfor_2.put("item_infor_category", DeviceName);
        Map<String, String> itemInfor_3 = new HashMap<>();
        itemInfor_3.put("item_title", "设备型号");
        // This placeholder is the same text as the device-name row, while the title is the device
        // model. The category is DeviceType, so lookups by category still reach this row.
        itemInfor_3.put("item_place_holder", "请输入设备名称");
        itemInfor_3.put("item_edit_type", "EditType");
        // Device model is one of the rows that go through getEditAbleState with device_style_id,
        // unlike name, building, part, address and GIS, which follow isEdit directly.
        itemInfor_3.put("item_edit_able", getEditAbleState(model.device_style_id, DeviceType, editAbleState));
        itemInfor_3.put("item_infor", "");
        itemInfor_3.put("item_infor_category", DeviceType);
        Map<String, String> itemInfor_4 = new HashMap<>();
        itemInfor_4.put("item_title", "联网方式");
        itemInfor_4.put("item_place_holder", "请选择联网方式");
        itemInfor_4.put("item_edit_type", "SelectType");
        itemInfor_4.put("item_edit_able", getEditAbleState(model.device_style_id, Communication, editAbleState));
        itemInfor_4.put("item_infor", "");
        itemInfor_4.put("item_infor_category", Communication);
        Map<String, String> itemInfor_5 = new HashMap<>();
        itemInfor_5.put("item_title", "所属中心");
        itemInfor_5.put("item_place_holder", "请选择所属中心");
        itemInfor_5.put("item_edit_type", "SelectType");
        itemInfor_5.put("item_edit_able", getEditAbleState(model.device_style_id, Domain, editAbleState));
        itemInfor_5.put("item_infor", "");
        itemInfor_5.put("item_infor_category", Domain);

        Map<String, String> itemInfor_6 = new HashMap<>();
        itemInfor_6.put("item_title", "所属企业");
        itemInfor_6.put("item_place_holder", "请选择所属企业");
        itemInfor_6.put("item_edit_type", "SelectType");
        itemInfor_6.put("item_edit_able", getEditAbleState(model.device_style_id, Enterprise, editAbleState));
        itemInfor_6.put("item_infor", "");
        itemInfor_6.put("item_infor_category", Enterprise);

        Map<String, String> itemInfor_7 = new HashMap<>();
        itemInfor_7.put("item_title", "所属建筑");
        itemInfor_7.put("item_place_holder", "请选择所属建筑");
        itemInfor_7.put("item_edit_type", "SelectType");
        itemInfor_7.put("item_edit_able", editAbleState);
        itemInfor_7.put("item_infor", "");
        itemInfor_7.put("item_infor_category", Buidling);

        Map<String, String> itemInfor_8 = new HashMap<>();
        itemInfor_8.put("item_title", "所属部位");
        itemInfor_8.put("item_place_holder", "请选择所属部位");
        itemInfor_8.put("item_edit_type", "SelectType");
        itemInfor_8.put("item_edit_able", editAbleState);
        itemInfor_8.put("item_infor", "");
        itemInfor_8.put("item_infor_category", Keypart);

        Map<String, String> itemInfor_9 = new HashMap<>();
        itemInfor_9.put("item_title", "安装位置");
        itemInfor_9.put("item_place_holder", "请输入安装位置");
        itemInfor_9.put("item_edit_type", "EditType");
        itemInfor_9.put("item_edit_able", editAbleState);
        itemInfor_9.put("item_infor", "");
        itemInfor_9.put("item_infor_category", DeviceAddress);

        Map<String, String> itemInfor_10 = new HashMap<>();
        itemInfor_10.put("item_title", "GIS定位");
        itemInfor_10.put("item_place_holder", "点击进入地图描点");
        itemInfor_10.put("item_edit_type", "MapLocationType");
        itemInfor_10.put("item_edit_able", editAbleState);
        itemInfor_10.put("item_infor", "");
        itemInfor_10.put("item_infor_category", MapLocation);

        // The rows are added in numbering order, 1 to 10, unlike the two NB builders below.
        totalData.add(itemInfor_1);
        totalData.add(itemInfor_2);
        totalData.add(itemInfor_3);
        totalData.add(itemInfor_4);
        totalData.add(itemInfor_5);
        totalData.add(itemInfor_6);
        totalData.add(itemInfor_7);
        totalData.add(itemInfor_8);
        totalData.add(itemInfor_9);
        totalData.add(itemInfor_10);
        return exChangeData(totalData, realData);
    }

    //组装 NB 语音-灯光报警器
    private static  ArrayList<DeviceDetailItemBean>  configerNbVoiceLight (DeviceListDataModel.ParmeterBean model, ArrayList<String> realData){
        //设置标记，不用的不可编辑的地方
        String editAbleState;
        // editAbleState only affects the rows that use it. Device code, device type and
        // communication are fixed at "enAble", so they stay non-editable even when isEdit is true.
        if (model.isEdit){
            editAbleState = "able";
        }else {
            editAbleState = "enAble";
        }
        ArrayList<Map<String,String>> totalData = new ArrayList<>();
        Map<String, String> itemInfor_1 = new HashMap<>();
        itemInfor_1.put("item_title", "设备编码");
        itemInfor_1.put("item_place_holder", "扫描或输入设备编码");
        itemInfor_1.put("item_edit_type", "EditType");
        // The device code is always non-editable here, whatever isEdit or device_style_id is. Its
        // category is DeviceCode, not IMEINum as in the two builders above.
        itemInfor_1.put("item_edit_able", "enAble");
        itemInfor_1.put("item_infor", "");
        itemInfor_1.put("item_infor_category", DeviceCode);

        Map<String, String> itemInfor_2 = new HashMap<>();
        itemInfor_2.put("item_title", "设备名称");
        itemInfor_2.put("item_place_holder", "请输入设备名称");
        itemInfor_2.put("item_edit_type", "EditType");
        itemInfor_2.put("item_edit_able", editAbleState);
        itemInfor_2.put("item_infor", "");
        itemInfor_2.put("item_infor_category", DeviceName);

        Map<String, String> itemInfor_3 = new HashMap<>();
        itemInfor_3.put("item_title", "设备类型");
        itemInfor_3.put("item_place_holder", "请选择设备类型");
        itemInfor_3.put("item_edit_type", "SelectType");
        // Device type is fixed at "enAble" too, so the selector is never editable in this builder.
        itemInfor_3.put("item_edit_able", "enAble");
        itemInfor_3.put("item_infor", "");
        itemInfor_3.put("item_infor_category", DeviceType);

        Map<String, String> itemInfor_4 = new HashMap<>();
        itemInfor_4.put("item_title", "所属中心");
        itemInfor_4.put("item_place_holder", "请选择所属中心");
        itemInfor_4.put("item_edit_type", "SelectType");
        // The doubled semicolon is an empty statement and changes nothing.
        itemInfor_4.put("item_edit_able",  getEditAbleState(model.device_style_id ,Domain ,editAbleState));;
        itemInfor_4.put("item_infor", "");
        itemInfor_4.put("item_infor_category", Domain);

        Map<String, String> itemInfor_5 = new HashMap<>();
        itemInfor_5.put("item_title", "所属企业");
        itemInfor_5.put("item_place_holder", "请选择所属企业");
        itemInfor_5.put("item_edit_type", "SelectType");
        itemInfor_5.put("item_edit_able",  getEditAbleState(model.device_style_id, Enterprise, editAbleState));
        itemInfor_5.put("item_infor", "");
        itemInfor_5.put("item_infor_category", Enterprise);

        Map<String, String> itemInfor_6 = new HashMap<>();
        itemInfor_6.put("item_title", "所属建筑");
        itemInfor_6.put("item_place_holder", "请选择所属建筑");
        itemInfor_6.put("item_edit_type", "SelectType");
        itemInfor_6.put("item_edit_able", editAbleState);
        itemInfor_6.put("item_infor", "");
        itemInfor_6.put("item_infor_category", Buidling);

        Map<String, String> itemInfor_7 = new HashMap<>();
        itemInfor_7.put("item_title", "所属部位");
        itemInfor_7.put("item_place_holder", "请选择所属部位");
        itemInfor_7.put("item_edit_type", "SelectType");
        itemInfor_7.put("item_edit_able", editAbleState);
        itemInfor_7.put("item_infor", "");
        itemInfor_7.put("item_infor_category", Keypart);

        Map<String, String> itemInfor_8 = new HashMap<>();
        itemInfor_8.put("item_title", "安装位置");
        itemInfor_8.put("item_place_holder", "请输入安装位置");
        itemInfor_8.put("item_edit_type", "EditType");
        itemInfor_8.put("item_edit_able", editAbleState);
        itemInfor_8.put("item_infor", "");
        itemInfor_8.put("item_infor_category", DeviceAddress);

        Map<String, String> itemInfor_9 = new HashMap<>();
        itemInfor_9.put("item_title", "GIS定位");
        itemInfor_9.put("item_place_holder", "点击进入地图描点");
        itemInfor_9.put("item_edit_type", "MapLocationType");
        itemInfor_9.put("item_edit_able", editAbleState);
        itemInfor_9.put("item_infor", "");
        itemInfor_9.put("item_infor_category", MapLocation);

        Map<String, String> itemInfor_10 = new HashMap<>();
        itemInfor_10.put("item_title", "通讯方式");
        itemInfor_10.put("item_place_holder", "");
        itemInfor_10.put("item_edit_type", "SelectType");
        // Communication is fixed at "enAble" here, while the gas detector and gateway send it
        // through getEditAbleState.
        itemInfor_10.put("item_edit_able", "enAble");
        itemInfor_10.put("item_infor", "");
        itemInfor_10.put("item_infor_category", Communication);

        totalData.add(itemInfor_1);
        totalData.add(itemInfor_2);
        totalData.add(itemInfor_3);
        // itemInfor_10 is added fourth, so the list order is 1, 2, 3, 10, 4 to 9. Communication
        // therefore sits right after device type, not at the end. Keep this in mind when matching
        // list positions to realData.
        totalData.add(itemInfor_10);
        totalData.add(itemInfor_4);
        totalData.add(itemInfor_5);
        totalData.add(itemInfor_6);
        totalData.add(itemInfor_7);
        totalData.add(itemInfor_8);
        totalData.add(itemInfor_9);

        // Ten items in the order above go to exChangeData with realData.
        return exChangeData(totalData, realData);
    }
    //制作NB上报的读取数据
    private static ArrayList<DeviceDetailItemBean>  configerNbReport(DeviceListDataModel.ParmeterBean model, ArrayList<String> realData){
        //设置标记，不用的不可编辑的地方
        String editAbleState;
        // Same rule as the voice-light builder: the code, type and communication rows ignore this
        // flag and stay "enAble".
        if (model.isEdit){
            editAbleState = "able";
        }else {
            editAbleState = "enAble";
        }

        // This template matches the voice-light builder field for field, including which rows are
        // fixed non-editable and the position of communication. A change to one usually needs the
        // same change in the other.
        ArrayList<Map<String,String>> totalData = new ArrayList<>();
        Map<String, String> itemInfor_1 = new HashMap<>();
        itemInfor_1.put("item_title", "设备编码");
        itemInfor_1.put("item_place_holder", "扫描或输入设备编码");
        itemInfor_1.put("item_edit_type", "EditType");
        // The device code is fixed non-editable. Its category is DeviceCode.
        itemInfor_1.put("item_edit_able", "enAble");
        itemInfor_1.put("item_infor", "");
        itemInfor_1.put("item_infor_category", DeviceCode);

        Map<String, String> itemInfor_2 = new HashMap<>();
        itemInfor_2.put("item_title", "设备名称");
        itemInfor_2.put("item_place_holder", "请输入设备名称");
        itemInfor_2.put("item_edit_type", "EditType");
        itemInfor_2.put("item_edit_able", editAbleState);
        itemInfor_2.put("item_infor", "");
        itemInfor_2.put("item_infor_category", DeviceName);

        Map<String, String> itemInfor_3 = new HashMap<>();
        itemInfor_3.put("item_title", "设备类型");
        itemInfor_3.put("item_place_holder", "请选择设备类型");
        itemInfor_3.put("item_edit_type", "SelectType");
        itemInfor_3.put("item_edit_able", "enAble");
        itemInfor_3.put("item_infor", "");
        itemInfor_3.put("item_infor_category", DeviceType);

        Map<String, String> itemInfor_4 = new HashMap<>();
        itemInfor_4.put("item_title", "所属中心");
        itemInfor_4.put("item_place_holder", "请选择所属中心");
        itemInfor_4.put("item_edit_type", "SelectType");
        // The trailing extra semicolon is an empty statement.
        itemInfor_4.put("item_edit_able",  getEditAbleState(model.device_style_id ,Domain ,editAbleState));;
        itemInfor_4.put("item_infor", "");
        itemInfor_4.put("item_infor_category", Domain);

        Map<String, String> itemInfor_5 = new HashMap<>();
        itemInfor_5.put("item_title", "所属企业");
        itemInfor_5.put("item_place_holder", "请选择所属企业");
        itemInfor_5.put("item_edit_type", "SelectType");
        itemInfor_5.put("item_edit_able",  getEditAbleState(model.device_style_id, Enterprise, editAbleState));
        itemInfor_5.put("item_infor", "");
        itemInfor_5.put("item_infor_category", Enterprise);

        Map<String, String> itemInfor_6 = new HashMap<>();
        itemInfor_6.put("item_title", "所属建筑");
        itemInfor_6.put("item_place_holder", "请选择所属建筑");
        itemInfor_6.put("item_edit_type", "SelectType");
        itemInfor_6.put("item_edit_able", editAbleState);
        itemInfor_6.put("item_infor", "");
        itemInfor_6.put("item_infor_category", Buidling);

        Map<String, String> itemInfor_7 = new HashMap<>();
        itemInfor_7.put("item_title", "所属部位");
        itemInfor_7.put("item_place_holder", "请选择所属部位");
        itemInfor_7.put("item_edit_type", "SelectType");
        itemInfor_7.put("item_edit_able", editAbleState);
        itemInfor_7.put("item_infor", "");
        itemInfor_7.put("item_infor_category", Keypart);

        Map<String, String> itemInfor_8 = new HashMap<>();
        itemInfor_8.put("item_title", "安装位置");
        itemInfor_8.put("item_place_holder", "请输入安装位置");
        itemInfor_8.put("item_edit_type", "EditType");
        itemInfor_8.put("item_edit_able", editAbleState);
        itemInfor_8.put("item_infor", "");
        itemInfor_8.put("item_infor_category", DeviceAddress);

        Map<String, String> itemInfor_9 = new HashMap<>();
        itemInfor_9.put("item_title", "GIS定位");
        itemInfor_9.put("item_place_holder", "点击进入地图描点");
        itemInfor_9.put("item_edit_type", "MapLocationType");
        itemInfor_9.put("item_edit_able", editAbleState);
        itemInfor_9.put("item_infor", "");
        itemInfor_9.put("item_infor_category", MapLocation);

        Map<String, String> itemInfor_10 = new HashMap<>();
        itemInfor_10.put("item_title", "通讯方式");
        itemInfor_10.put("item_place_holder", "");
        itemInfor_10.put("item_edit_type", "SelectType");
        // Communication is fixed non-editable, unlike the builders that use getEditAbleState for
        // it.
        itemInfor_10.put("item_edit_able", "enAble");
        itemInfor_10.put("item_infor", "");
        itemInfor_10.put("item_infor_category", Communication);

        totalData.add(itemInfor_1);
        totalData.add(itemInfor_2);
        totalData.add(itemInfor_3);
        // As in the voice-light builder, itemInfor_10 goes fourth: the order is 1, 2, 3, 10, then
        // 4 to 9.
        totalData.add(itemInfor_10);
        totalData.add(itemInfor_4);
        totalData.add(itemInfor_5);
        totalData.add(itemInfor_6);
        totalData.add(itemInfor_7);
        totalData.add(itemInfor_8);
        totalData.add(itemInfor_9);

        // The result comes from exChangeData over these ten maps and realData.
        return exChangeData(totalData, realData);
    }

}
