package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;

/**
 * Builds the row list for a device detail form: each configer* method fixes one device kind's
 * fields and their order, then passes them to exChangeData with the caller's infor values.
 */
public class DeviceDetailDataHandle {
    public static String Domain = "Domain";//中心
    public static String Enterprise = "Enterprise";//企业
    public static String Buidling = "Buidling";//建筑
    public static String Keypart = "Keypart";//部位
    public static String Communication = "CommunicationType";//通讯方式
    public static String DeviceCode = "DeviceCode";//器件编码
    public static String DeviceName = "DeviceName";//器件名称
    public static String DeviceAddress = "DeviceAddress";//安装位置
    public static String MapLocation = "MapLocation";//gis定位
    public static String NetworkType = "networkType";//联网方式


    /**
     * Nine rows. The list order is item1 through item9, so infor has to line up with that order if
     * exChangeData pairs values by position.
     */
    private static ArrayList<DeviceDetailItemBean> configer8180HomeGateway(DeviceListDataModel.ParmeterBean deviceData,
                                                                           ArrayList<String> infor) {
        String ableType;
        // The string "able" marks a row as editable and "enAble" marks it read-only. Only the
        // isEdit flag chooses between them. Rows that hardcode "enAble" stay read-only even in
        // edit mode.
        if (deviceData.isEdit) {
            ableType = "able";
        } else {
            ableType = "enAble";
        }
        ArrayList<Map<String, String>> data = new ArrayList<>();
        //组装数据
        Map<String, String> item1 = new HashMap<>();
        item1.put("item_title", "设备编码");
        item1.put("item_place_holder", "扫描或输入设备编码");
        item1.put("item_edit_type", "EditType");
        // The code row is never editable here, whatever isEdit says.
        item1.put("item_edit_able", "enAble");
        item1.put("item_infor", "");
        item1.put("item_infor_category", DeviceCode);
        //Map-2
        Map<String, String> item2 = new HashMap<>();
        item2.put("item_title", "设备名称");
        item2.put("item_place_holder", "请输入设备名称");
        item2.put("item_edit_type", "EditType");
        item2.put("item_edit_able", ableType);
        item2.put("item_infor", "");
        item2.put("item_infor_category", DeviceDetailDataHandle.DeviceName);
        //Map-3
        Map<String, String> item3 = new HashMap<>();
        item3.put("item_title", "联网方式");
        item3.put("item_place_holder", "");
        item3.put("item_edit_type", "EditType");
        // The network type row is always read-only and has an empty placeholder.
        item3.put("item_edit_able", "enAble");
        item3.put("item_infor", "");
        item3.put("item_infor_category", NetworkType);
        //Map-4
        Map<String, String> item4 = new HashMap<>();
        item4.put("item_title", "所属中心");
        item4.put("item_place_holder", "请选择所属中心");
        item4.put("item_edit_type", "SelectType");
        // Unlike the building, location and address rows, the center and enterprise rows ask
        // getEditAbleState, keyed on device_style_id, whether ableType may apply.
        item4.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Domain, ableType));
        item4.put("item_infor", "");
        item4.put("item_infor_category", DeviceDetailDataHandle.Domain);
        //Map-5
        Map<String, String> item5 = new HashMap<>();
        item5.put("item_title", "所属企业");
        item5.put("item_place_holder", "请选择所属企业");
        item5.put("item_edit_type", "SelectType");
        item5.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Enterprise, ableType));
        item5.put("item_infor", "");
        item5.put("item_infor_category", DeviceDetailDataHandle.Enterprise);
        //Map-6
        Map<String, String> item6 = new HashMap<>();
        item6.put("item_title", "所属建筑");
        item6.put("item_place_holder", "请选择所属建筑");
        item6.put("item_edit_type", "SelectType");
        item6.put("item_edit_able", ableType);
        item6.put("item_infor", "");
        item6.put("item_infor_category", DeviceDetailDataHandle.Buidling);
        //Map-7
        Map<String, String> item7 = new HashMap<>();
        item7.put("item_title", "所属部位");
        item7.put("item_place_holder", "请选择所属部位");
        item7.put("item_edit_type", "SelectType");
        item7.put("item_edit_able", ableType);
        item7.put("item_infor", "");
        item7.put("item_infor_category", DeviceDetailDataHandle.Keypart);
        //Map-8
        Map<String, String> item8 = new HashMap<>();
        item8.put("item_title", "安装位置");
        item8.put("item_place_holder", "请输入安装位置");
        item8.put("item_edit_type", "EditType");
        item8.put("item_edit_able", ableType);
        item8.put("item_infor", "");
        item8.put("item_infor_category", DeviceDetailDataHandle.DeviceAddress);
        //map-9
        Map<String, String> item9 = new HashMap<>();
        item9.put("item_title", "GIS定位");
        item9.put("item_place_holder", "点击进入地图描点");
        item9.put("item_edit_type", "MapLocationType");
        item9.put("item_edit_able", ableType);
        item9.put("item_infor", "");
        item9.put("item_infor_category", MapLocation);

        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item4);
        data.add(item5);
        data.add(item6);
        data.add(item7);
        data.add(item8);
        data.add(item9);
        return exChangeData(data, infor);
    }

    /**
     * Eight rows, but the list order differs from the build order. It runs code, name, type,
     * center, enterprise, building, location, and the install address last. Any infor list must
     * follow this list order, not the item numbers.
     */
    private static ArrayList<DeviceDetailItemBean> configer8140ADevice(DeviceListDataModel.ParmeterBean deviceData,
                                                                      ArrayList<String> infor) {
        String ableType;
        if (deviceData.isEdit) {
            ableType = "able";
        } else {
            ableType = "enAble";
        }
        ArrayList<Map<String, String>> data = new ArrayList<>();
        //组装数据
        Map<String, String> item1 = new HashMap<>();
        item1.put("item_title", "器件编码");
        item1.put("item_place_holder", "扫描或输入器件编码");
        item1.put("item_edit_type", "EditType");
        item1.put("item_edit_able", "enAble");
        item1.put("item_infor", "");
        item1.put("item_infor_category", DeviceCode);
        //Map-2
        Map<String, String> item2 = new HashMap<>();
        item2.put("item_title", "器件名称");
        item2.put("item_place_holder", "请输入器件名称");
        item2.put("item_edit_type", "EditType");
        item2.put("item_edit_able", ableType);
        item2.put("item_infor", "");
        item2.put("item_infor_category", DeviceName);
        //Map-3
        Map<String, String> item3 = new HashMap<>();
        // The type row is tagged with the Keypart category, the same tag as item8. Two rows in
        // this form share that category key, so anything that looks rows up by category cannot
        // tell them apart.
        item3.put("item_title", "器件类型");
        item3.put("item_place_holder", "请选择器件类型");
        item3.put("item_edit_type", "SelectType");
        // The type row is always read-only.
        item3.put("item_edit_able", "enAble");
        item3.put("item_infor", "");
        item3.put("item_infor_category", DeviceDetailDataHandle.Keypart);
        //Map-4
        Map<String, String> item4 = new HashMap<>();
        item4.put("item_title", "安装位置");
        item4.put("item_place_holder", "请输入安装位置");
        item4.put("item_edit_type", "EditType");
        item4.put("item_edit_able", ableType);
        item4.put("item_infor", "");
        item4.put("item_infor_category", DeviceDetailDataHandle.DeviceAddress);
        //Map-5
        Map<String, String> item5 = new HashMap<>();
        item5.put("item_title", "所属中心");
        item5.put("item_place_holder", "请选择所属中心");
        item5.put("item_edit_type", "SelectType");
        item5.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Domain, ableType));
        item5.put("item_infor", "");
        item5.put("item_infor_category", DeviceDetailDataHandle.Domain);
        //Map-6
        Map<String, String> item6 = new HashMap<>();
        item6.put("item_title", "所属企业");
        item6.put("item_place_holder", "请选择所属企业");
        item6.put("item_edit_type", "SelectType");
        item6.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Enterprise, ableType));
        item6.put("item_infor", "");
        item6.put("item_infor_category", DeviceDetailDataHandle.Enterprise);
        //Map-7
        Map<String, String> item7 = new HashMap<>();
        item7.put("item_title", "所属建筑");
        item7.put("item_place_holder", "请选择所属建筑");
        item7.put("item_edit_type", "SelectType");
        item7.put("item_edit_able", ableType);
        item7.put("item_infor", "");
        item7.put("item_infor_category", DeviceDetailDataHandle.Buidling);
        //Map-8
        Map<String, String> item8 = new HashMap<>();
        item8.put("item_title", "所属部位");
        item8.put("item_place_holder", "请选择所属部位");
        item8.put("item_edit_type", "SelectType");
        item8.put("item_edit_able", ableType);
        item8.put("item_infor", "");
        item8.put("item_infor_category", DeviceDetailDataHandle.Keypart);

        data.add(item1);
        data.add(item2);
        data.add(item3);
        // item4, the install address, goes in last on purpose. Moving it shifts every row after
        // position 3 onto the wrong infor value.
        data.add(item5);
        data.add(item6);
        data.add(item7);
        data.add(item8);
        data.add(item4);
        return exChangeData(data, infor);
    }

    /**
     * Eight rows, added in build order. This form has a communication row instead of a name row.
     */
    private static ArrayList<DeviceDetailItemBean> configer8180GatewayDevice(DeviceListDataModel.ParmeterBean deviceData,
                                                                             ArrayList<String> infor) {
        String ableType;
        if (deviceData.isEdit) {
            ableType = "able";
        } else {
            ableType = "enAble";
        }
        ArrayList<Map<String, String>> data = new ArrayList<>();
        //组装数据
        Map<String, String> item1 = new HashMap<>();
        item1.put("item_title", "器件编码");
        item1.put("item_place_holder", "扫描或输入器件编码");
        item1.put("item_edit_type", "EditType");
        item1.put("item_edit_able", "enAble");
        item1.put("item_infor", "");
        item1.put("item_infor_category", DeviceCode);
        //Map-2
        Map<String, String> item2 = new HashMap<>();
        item2.put("item_title", "通讯方式");
        item2.put("item_place_holder", "");
        item2.put("item_edit_type", "EditType");
        // The communication row is always read-only and has an empty placeholder.
        item2.put("item_edit_able", "enAble");
        item2.put("item_infor", "");
        item2.put("item_infor_category", DeviceDetailDataHandle.Communication);
        //Map-3
        Map<String, String> item3 = new HashMap<>();
        item3.put("item_title", "器件类型");
        item3.put("item_place_holder", "请选择器件类型");
        item3.put("item_edit_type", "SelectType");
        // The type row reuses the Keypart category, so Keypart appears twice in this form as well.
        item3.put("item_edit_able", "enAble");
        item3.put("item_infor", "");
        item3.put("item_infor_category", DeviceDetailDataHandle.Keypart);
        //Map-4
        Map<String, String> item4 = new HashMap<>();
        item4.put("item_title", "安装位置");
        item4.put("item_place_holder", "请输入安装位置");
        item4.put("item_edit_type", "EditType");
        item4.put("item_edit_able", ableType);
        item4.put("item_infor", "");
        item4.put("item_infor_category", DeviceDetailDataHandle.DeviceAddress);
        //Map-5
        Map<String, String> item5 = new HashMap<>();
        item5.put("item_title", "所属中心");
        item5.put("item_place_holder", "请选择所属中心");
        item5.put("item_edit_type", "SelectType");
        item5.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Domain, ableType));
        item5.put("item_infor", "");
        item5.put("item_infor_category", DeviceDetailDataHandle.Domain);
        //Map-6
        Map<String, String> item6 = new HashMap<>();
        item6.put("item_title", "所属企业");
        item6.put("item_place_holder", "请选择所属企业");
        item6.put("item_edit_type", "SelectType");
        item6.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Enterprise, ableType));
        item6.put("item_infor", "");
        item6.put("item_infor_category", DeviceDetailDataHandle.Enterprise);
        //Map-7
        Map<String, String> item7 = new HashMap<>();
        item7.put("item_title", "所属建筑");
        item7.put("item_place_holder", "请选择所属建筑");
        item7.put("item_edit_type", "SelectType");
        item7.put("item_edit_able", ableType);
        item7.put("item_infor", "");
        item7.put("item_infor_category", DeviceDetailDataHandle.Buidling);
        //Map-8
        Map<String, String> item8 = new HashMap<>();
        item8.put("item_title", "所属部位");
        item8.put("item_place_holder", "请选择所属部位");
        item8.put("item_edit_type", "SelectType");
        item8.put("item_edit_able", ableType);
        item8.put("item_infor", "");
        item8.put("item_infor_category", DeviceDetailDataHandle.Keypart);
        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item4);
        data.add(item5);
        data.add(item6);
        data.add(item7);
        data.add(item8);
        return exChangeData(data, infor);
    }

    /**
     * Same rows as configer8140ADevice, with the same list order: install address last, after
     * location.
     */
    private static ArrayList<DeviceDetailItemBean> configerHomeGatewayDevice(DeviceListDataModel.ParmeterBean deviceData,
                                                                             ArrayList<String> infor) {
        String ableType;
        if (deviceData.isEdit) {
            ableType = "able";
        } else {
            ableType = "enAble";
        }
        ArrayList<Map<String, String>> data = new ArrayList<>();
        //组装数据
        Map<String, String> item1 = new HashMap<>();
        item1.put("item_title", "器件编码");
        item1.put("item_place_holder", "扫描或输入器件编码");
        item1.put("item_edit_type", "EditType");
        item1.put("item_edit_able", "enAble");
        item1.put("item_infor", "");
        item1.put("item_infor_category", DeviceCode);
        //Map-2
        Map<String, String> item2 = new HashMap<>();
        item2.put("item_title", "器件名称");
        item2.put("item_place_holder", "请输入器件名称");
        item2.put("item_edit_type", "EditType");
        item2.put("item_edit_able", ableType);
        item2.put("item_infor", "");
        item2.put("item_infor_category", DeviceName);
        //Map-3
        Map<String, String> item3 = new HashMap<>();
        item3.put("item_title", "器件类型");
        item3.put("item_place_holder", "请选择器件类型");
        item3.put("item_edit_type", "SelectType");
        item3.put("item_edit_able", "enAble");
        item3.put("item_infor", "");
        // The type row is another Keypart duplicate, with item8 below.
        item3.put("item_infor_category", DeviceDetailDataHandle.Keypart);
        //Map-4
        Map<String, String> item4 = new HashMap<>();
        item4.put("item_title", "安装位置");
        item4.put("item_place_holder", "请输入安装位置");
        item4.put("item_edit_type", "EditType");
        item4.put("item_edit_able", ableType);
        item4.put("item_infor", "");
        item4.put("item_infor_category", DeviceAddress);
        //Map-5
        Map<String, String> item5 = new HashMap<>();
        item5.put("item_title", "所属中心");
        item5.put("item_place_holder", "请选择所属中心");
        item5.put("item_edit_type", "SelectType");
        item5.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Domain, ableType));
        item5.put("item_infor", "");
        item5.put("item_infor_category", Domain);
        //Map-6
        Map<String, String> item6 = new HashMap<>();
        item6.put("item_title", "所属企业");
        item6.put("item_place_holder", "请选择所属企业");
        item6.put("item_edit_type", "SelectType");
        item6.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Enterprise, ableType));
        item6.put("item_infor", "");
        item6.put("item_infor_category", Enterprise);
        //Map-7
        Map<String, String> item7 = new HashMap<>();
        item7.put("item_title", "所属建筑");
        item7.put("item_place_holder", "请选择所属建筑");
        item7.put("item_edit_type", "SelectType");
        item7.put("item_edit_able", ableType);
        item7.put("item_infor", "");
        item7.put("item_infor_category", DeviceDetailDataHandle.Buidling);
        //Map-8
        Map<String, String> item8 = new HashMap<>();
        item8.put("item_title", "所属部位");
        item8.put("item_place_holder", "请选择所属部位");
        item8.put("item_edit_type", "SelectType");
        item8.put("item_edit_able", ableType);
        item8.put("item_infor", "");
        item8.put("item_infor_category", DeviceDetailDataHandle.Keypart);


        data.add(item1);
        data.add(item2);
        data.add(item3);
        // The add order skips item4 here. It is appended at the end, so it follows the list order
        // rather than the numbering.
        data.add(item5);
        data.add(item6);
        data.add(item7);
        data.add(item8);
        data.add(item4);
        return exChangeData(data, infor);
    }

    /**
     * Seven rows for a relay, with no name or type row. The variable names do not match the list
     * order. The final order is code, communication, install address, center, enterprise,
     * building, location.
     */
    private static ArrayList<DeviceDetailItemBean> configer8180RelayDevice(DeviceListDataModel.ParmeterBean deviceData,
                                                                           ArrayList<String> infor) {
        String ableType;
        if (deviceData.isEdit) {
            ableType = "able";
        } else {
            ableType = "enAble";
        }
        ArrayList<Map<String, String>> data = new ArrayList<>();
        //组装数据
        Map<String, String> item1 = new HashMap<>();
        item1.put("item_title", "中继编码");
        item1.put("item_place_holder", "扫描或输入中继编码");
        item1.put("item_edit_type", "EditType");
        item1.put("item_edit_able", "enAble");
        item1.put("item_infor", "");
        item1.put("item_infor_category", DeviceCode);
        //Map-7
        Map<String, String> item7 = new HashMap<>();
        item7.put("item_title", "安装位置");
        item7.put("item_place_holder", "请输入安装位置");
        item7.put("item_edit_type", "EditType");
        item7.put("item_edit_able", ableType);
        item7.put("item_infor", "");
        item7.put("item_infor_category", DeviceDetailDataHandle.DeviceAddress);
        //Map-2
        Map<String, String> item2 = new HashMap<>();
        item2.put("item_title", "通讯方式");
        item2.put("item_place_holder", "");
        item2.put("item_edit_type", "EditType");
        // The communication row is always read-only.
        item2.put("item_edit_able", "enAble");
        item2.put("item_infor", "");
        item2.put("item_infor_category", Communication);
        //Map-3
        Map<String, String> item3 = new HashMap<>();
        item3.put("item_title", "所属中心");
        item3.put("item_place_holder", "请选择所属中心");
        item3.put("item_edit_type", "SelectType");
        item3.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Domain, ableType));
        item3.put("item_infor", "");
        item3.put("item_infor_category", Domain);
        //Map-4
        Map<String, String> item4 = new HashMap<>();
        item4.put("item_title", "所属企业");
        item4.put("item_place_holder", "请选择所属企业");
        item4.put("item_edit_type", "SelectType");
        item4.put("item_edit_able", getEditAbleState(deviceData.device_style_id,
                DeviceDetailDataHandle.Enterprise, ableType));
        item4.put("item_infor", "");
        item4.put("item_infor_category", Enterprise);
        //Map-5
        Map<String, String> item5 = new HashMap<>();
        item5.put("item_title", "所属建筑");
        item5.put("item_place_holder", "请选择所属建筑");
        item5.put("item_edit_type", "SelectType");
        item5.put("item_edit_able", ableType);
        item5.put("item_infor", "");
        item5.put("item_infor_category", DeviceDetailDataHandle.Buidling);
        //Map-6
        Map<String, String> item6 = new HashMap<>();
        item6.put("item_title", "所属部位");
        item6.put("item_place_holder", "请选择所属部位");
        item6.put("item_edit_type", "SelectType");
        item6.put("item_edit_able", ableType);
        item6.put("item_infor", "");
        item6.put("item_infor_category", DeviceDetailDataHandle.Keypart);


        // This add sequence is the order that infor values must follow: item1, item2, item7,
        // item3, item4, item5, item6.
        data.add(item1);
        data.add(item2);
        data.add(item7);
        data.add(item3);
        data.add(item4);
        data.add(item5);
        data.add(item6);


        return exChangeData(data, infor);
    }

}
