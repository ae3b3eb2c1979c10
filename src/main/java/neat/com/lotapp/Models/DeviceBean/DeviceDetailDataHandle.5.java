package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;

/**
 * 说明 设备详情操作
 */

public class DeviceDetailDataHandle {

    /**
     * These strings are the item_infor_category values that tag each row. Changing one changes the
     * key every row of that kind carries, in every configer method that uses it.
     */
    public static String DeviceId = "DeviceId";
    public static String DeviceName = "DeviceName";
    public static String Manufacturer = "manufacturer";
    public static String Communication = "CommunicationType";
    public static String IMEINum = "IMEINum";
    public static String IMSINum = "IMSINum";
    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";
    /**
     * The spelling "Buidling" is the stored category value, so building rows are tagged with
     * exactly this text.
     */
    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String DeviceAddress = "DeviceAddress";
    public static String MapLocation = "MapLocation";
    public static String DeviceCode = "DeviceCode";
    public static String SIMCardNum = "SIMCardNum";
    public static String UploadFre = "UploadFre";
    public static String SoftwareVersion = "SoftwareVersion";
    public static String Ratio = "Ratio";
    /**
     * Unlike the English keys above, the Principal and TelNum categories are the same Chinese text
     * used as those rows' item_title.
     */
    public static String Principal = "负责人";
    public static String TelNum = "联系电话";


    //设置智慧网关参数
    private static ArrayList<DeviceDetailItemBean> configerSmartGateway(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> values) {
        // The literal strings "able" and "enAble" are the two edit states stored under
        // item_edit_able. Every configer method derives them from isEdit in the same way. A new
        // state value would have to be matched wherever item_edit_able is read.
        String target_edit_able;
        if (parmeterBean.isEdit) {
            target_edit_able = "able";
        } else {
            target_edit_able = "enAble";
        }
        ArrayList<Map<String, String>> mapArray = new ArrayList<>();
        Map<String, String> map;
        map = new HashMap<>();
        map.put("item_title", "设备编码");
        map.put("item_place_holder", "扫描或输入设备编码");
        map.put("item_edit_type", "EditType");
        // The device code, SIM card, upload period and software version rows are fixed at "enAble"
        // whatever isEdit says. Only the rows from device name onward follow target_edit_able.
        map.put("item_edit_able", "enAble");
        map.put("item_infor", "");
        map.put("item_infor_category", DeviceCode);
        Map<String, String> map2;
        map2 = new HashMap<>();
        map2.put("item_title", "SIM卡号");
        map2.put("item_place_holder", "输入SIM卡号");
        map2.put("item_edit_type", "EditType");
        map2.put("item_edit_able", "enAble");
        map2.put("item_infor", "");
        map2.put("item_infor_category", SIMCardNum);
        Map<String, String> map3;
        map3 = new HashMap<>();
        map3.put("item_title", "上传周期");
        map3.put("item_place_holder", "输入上传周期");
        map3.put("item_edit_type", "EditType");
        map3.put("item_edit_able", "enAble");
        map3.put("item_infor", "");
        map3.put("item_infor_category", UploadFre);
        Map<String, String> map4;
        map4 = new HashMap<>();
        map4.put("item_title", "软件版本");
        map4.put("item_place_holder", "输入软件版本");
        map4.put("item_edit_type", "EditType");
        map4.put("item_edit_able", "enAble");
        map4.put("item_infor", "");
        map4.put("item_infor_category", SoftwareVersion);

        Map<String, String> map5;
        map5 = new HashMap<>();
        map5.put("item_title", "设备名称");
        map5.put("item_place_holder", "请输入设备名称");
        map5.put("item_edit_type", "EditType");
        map5.put("item_edit_able", target_edit_able);
        map5.put("item_infor", "");
        map5.put("item_infor_category", DeviceName);

        Map<String, String> map6;
        map6 = new HashMap<>();
        map6.put("item_title", "变比系数");
        map6.put("item_place_holder", "输入变比系数");
        map6.put("item_edit_type", "EditType");
        map6.put("item_edit_able", target_edit_able);
        map6.put("item_infor", "");
        map6.put("item_infor_category", Ratio);

        Map<String, String> map7;
        map7 = new HashMap<>();
        map7.put("item_title", "负责人");
        map7.put("item_place_holder", "输入负责人");
        map7.put("item_edit_type", "EditType");
        map7.put("item_edit_able", target_edit_able);
        map7.put("item_infor", "");
        map7.put("item_infor_category", Principal);
        Map<String, String> map8;
        map8 = new HashMap<>();
        map8.put("item_title", "联系电话");
        map8.put("item_place_holder", "输入联系电话");
        map8.put("item_edit_type", "EditType");
        map8.put("item_edit_able", target_edit_able);
        map8.put("item_infor", "");
        map8.put("item_infor_category", TelNum);

        Map<String, String> map9;
        map9 = new HashMap<>();
        map9.put("item_title", "所属中心");
        map9.put("item_place_holder", "请选择所属中心");
        map9.put("item_edit_type", "SelectType");
        // The center and enterprise rows do not take target_edit_able directly. They pass it to
        // getEditAbleState together with the device style id and the row's category key.
        map9.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Domain, target_edit_able));
        map9.put("item_infor", "");
        map9.put("item_infor_category", Domain);
        Map<String, String> map10;
        map10 = new HashMap<>();
        map10.put("item_title", "所属企业");
        map10.put("item_place_holder", "请选择所属企业");
        map10.put("item_edit_type", "SelectType");
        map10.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Enterprise, target_edit_able));
        map10.put("item_infor", "");
        map10.put("item_infor_category", Enterprise);
        Map<String, String> map11;
        map11 = new HashMap<>();
        map11.put("item_title", "所属建筑");
        map11.put("item_place_holder", "请选择所属建筑");
        map11.put("item_edit_type", "SelectType");
        // The building and keypart rows use target_edit_able as is, with no per-style check.
        map11.put("item_edit_able", target_edit_able);
        map11.put("item_infor", "");
        map11.put("item_infor_category", Buidling);
        Map<String, String> map12;
        map12 = new HashMap<>();
        map12.put("item_title", "所属部位");
        map12.put("item_place_holder", "请选择所属部位");
        map12.put("item_edit_type", "SelectType");
        map12.put("item_edit_able", target_edit_able);
        map12.put("item_infor", "");
        map12.put("item_infor_category", Keypart);
        // 安装位置项已构建，但未加入列表
        Map<String, String> map13;
        map13 = new HashMap<>();
        map13.put("item_title", "安装位置");
        map13.put("item_place_holder", "请输入安装位置");
        map13.put("item_edit_type", "EditType");
        map13.put("item_edit_able", target_edit_able);
        map13.put("item_infor", "");
        map13.put("item_infor_category", DeviceAddress);

        // Rows are added in this order, so it is the order of `mapArray` passed to exChangeData
        // and the order paired with `values`. The address row built just above is not among them,
        // so only twelve rows go in.
        mapArray.add(map);
        mapArray.add(map2);
        mapArray.add(map3);
        mapArray.add(map4);
        mapArray.add(map5);
        mapArray.add(map6);
        mapArray.add(map7);
        mapArray.add(map8);
        mapArray.add(map9);
        mapArray.add(map10);
        mapArray.add(map11);
        mapArray.add(map12);
        // Each map holds the same six keys (item_title, item_place_holder, item_edit_type,
        // item_edit_able, item_infor, item_infor_category). Every item_infor starts empty here, so
        // any displayed value has to come through `values` inside exChangeData.
        return exChangeData(mapArray, values);
    }

    //设置WX水质监测参数
    private static ArrayList<DeviceDetailItemBean> configerWXWaterMonitoring(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> values) {
        // Any isEdit value other than true leaves every row that uses target_edit_able at
        // "enAble".
        String target_edit_able;
        if (parmeterBean.isEdit) {
            target_edit_able = "able";
        } else {
            target_edit_able = "enAble";
        }
        ArrayList<Map<String, String>> mapArray = new ArrayList<>();
        Map<String, String> map;
        map = new HashMap<>();
        map.put("item_title", "设备编码");
        map.put("item_place_holder", "扫描或输入设备编码");
        map.put("item_edit_type", "EditType");
        // In this method the device code row goes through getEditAbleState. The smart gateway and
        // home gateway methods instead fix it at "enAble".
        map.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, DeviceCode, target_edit_able));
        map.put("item_infor", "");
        map.put("item_infor_category", DeviceCode);
        Map<String, String> map5;
        map5 = new HashMap<>();
        map5.put("item_title", "设备名称");
        map5.put("item_place_holder", "请输入设备名称");
        map5.put("item_edit_type", "EditType");
        map5.put("item_edit_able", target_edit_able);
        map5.put("item_infor", "");
        map5.put("item_infor_category", DeviceName);
        Map<String, String> map14;
        map14 = new HashMap<>();
        map14.put("item_title", "生产厂商");
        // The manufacturer row has an empty placeholder, unlike the other rows.
        map14.put("item_place_holder", "");
        map14.put("item_edit_type", "EditType");
        // Manufacturer, network type, IMEI and IMSI rows all go through getEditAbleState, keyed by
        // device style id and category.
        map14.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Manufacturer, target_edit_able));
        map14.put("item_infor", "");
        map14.put("item_infor_category", Manufacturer);
        Map<String, String> map4;
        map4 = new HashMap<>();
        map4.put("item_title", "联网方式");
        map4.put("item_place_holder", "请选择联网方式");
        map4.put("item_edit_type", "SelectType");
        map4.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Communication, target_edit_able));
        map4.put("item_infor", "");
        map4.put("item_infor_category", Communication);
        Map<String, String> map5_1;
        map5_1 = new HashMap<>();
        map5_1.put("item_title", "IMEI");
        map5_1.put("item_place_holder", "请输入IMEI");
        map5_1.put("item_edit_type", "EditType");
        map5_1.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, IMEINum, target_edit_able));
        map5_1.put("item_infor", "");
        map5_1.put("item_infor_category", IMEINum);
        Map<String, String> map5_2;
        map5_2 = new HashMap<>();
        map5_2.put("item_title", "IMSI");
        map5_2.put("item_place_holder", "请输入IMSI");
        map5_2.put("item_edit_type", "EditType");
        map5_2.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, IMSINum, target_edit_able));
        map5_2.put("item_infor", "");
        map5_2.put("item_infor_category", IMSINum);
        Map<String, String> map8;
        map8 = new HashMap<>();
        map8.put("item_title", "所属中心");
        map8.put("item_place_holder", "请选择所属中心");
        map8.put("item_edit_type", "SelectType");
        map8.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Domain, target_edit_able));
        map8.put("item_infor", "");
        map8.put("item_infor_category", Domain);
        Map<String, String> map9;
        map9 = new HashMap<>();
        map9.put("item_title", "所属企业");
        map9.put("item_place_holder", "请选择所属企业");
        map9.put("item_edit_type", "SelectType");
        map9.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Enterprise, target_edit_able));
        map9.put("item_infor", "");
        map9.put("item_infor_category", Enterprise);
        Map<String, String> map10;
        map10 = new HashMap<>();
        map10.put("item_title", "所属建筑");
        map10.put("item_place_holder", "请选择所属建筑");
        map10.put("item_edit_type", "SelectType");
        map10.put("item_edit_able", target_edit_able);
        map10.put("item_infor", "");
        map10.put("item_infor_category", Buidling);
        Map<String, String> map11;
        map11 = new HashMap<>();
        map11.put("item_title", "所属部位");
        map11.put("item_place_holder", "请选择所属部位");
        map11.put("item_edit_type", "SelectType");
        map11.put("item_edit_able", target_edit_able);
        map11.put("item_infor", "");
        map11.put("item_infor_category", Keypart);
        Map<String, String> map12;
        map12 = new HashMap<>();
        map12.put("item_title", "安装位置");
        map12.put("item_place_holder", "请输入安装位置");
        map12.put("item_edit_type", "EditType");
        map12.put("item_edit_able", target_edit_able);
        map12.put("item_infor", "");
        map12.put("item_infor_category", DeviceAddress);

        // This is the row order handed to exChangeData: code, name, manufacturer, network type,
        // IMEI, IMSI, center, enterprise, building, keypart, address. That makes eleven rows, and
        // the variable names do not follow this order.
        mapArray.add(map);
        mapArray.add(map5);
        mapArray.add(map14);
        mapArray.add(map4);
        mapArray.add(map5_1);
        mapArray.add(map5_2);
        mapArray.add(map8);
        mapArray.add(map9);
        mapArray.add(map10);
        mapArray.add(map11);
        mapArray.add(map12);
        return exChangeData(mapArray, values);
    }

    //设置摩卡网关参数
    private static ArrayList<DeviceDetailItemBean> configerMkGateway(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> values) {
        // This method keys the first row by DeviceId rather than DeviceCode, and it is the only
        // one here with a "设备ID" row.
        ArrayList<Map<String, String>> mapArray = new ArrayList<>();
        String target_edit_able;
        if (parmeterBean.isEdit) {
            target_edit_able = "able";
        } else {
            target_edit_able = "enAble";
        }
        Map<String, String> map;
        map = new HashMap<>();
        map.put("item_title", "设备ID");
        map.put("item_place_holder", "扫描或输入设备ID");
        map.put("item_edit_type", "EditType");
        // The device ID row's edit state comes from getEditAbleState, not from a fixed value.
        map.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, DeviceId, target_edit_able));
        map.put("item_infor", "");
        map.put("item_infor_category", DeviceId);
        Map<String, String> map2;
        map2 = new HashMap<>();
        map2.put("item_title", "设备名称");
        map2.put("item_place_holder", "请输入设备名称");
        map2.put("item_edit_type", "EditType");
        map2.put("item_edit_able", target_edit_able);
        map2.put("item_infor", "");
        map2.put("item_infor_category", DeviceName);
        Map<String, String> map3;
        map3 = new HashMap<>();
        map3.put("item_title", "生产厂商");
        map3.put("item_place_holder", "");
        map3.put("item_edit_type", "EditType");
        map3.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Manufacturer, target_edit_able));
        map3.put("item_infor", "");
        map3.put("item_infor_category", Manufacturer);
        Map<String, String> map4;
        map4 = new HashMap<>();
        map4.put("item_title", "联网方式");
        map4.put("item_place_holder", "请选择联网方式");
        map4.put("item_edit_type", "SelectType");
        map4.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Communication, target_edit_able));
        map4.put("item_infor", "");
        map4.put("item_infor_category", Communication);
        Map<String, String> map5;
        map5 = new HashMap<>();
        map5.put("item_title", "IMEI");
        map5.put("item_place_holder", "请输入IMEI号");
        map5.put("item_edit_type", "EditType");
        map5.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, IMEINum, target_edit_able));
        map5.put("item_infor", "");
        map5.put("item_infor_category", IMEINum);
        Map<String, String> map6;
        map6 = new HashMap<>();
        map6.put("item_title", "所属中心");
        map6.put("item_place_holder", "请选择所属中心");
        map6.put("item_edit_type", "SelectType");
        map6.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Domain, target_edit_able));
        map6.put("item_infor", "");
        map6.put("item_infor_category", Domain);
        Map<String, String> map7;
        map7 = new HashMap<>();
        map7.put("item_title", "所属企业");
        map7.put("item_place_holder", "请选择所属企业");
        map7.put("item_edit_type", "SelectType");
        map7.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Enterprise, target_edit_able));
        map7.put("item_infor", "");
        map7.put("item_infor_category", Enterprise);
        Map<String, String> map8;
        map8 = new HashMap<>();
        map8.put("item_title", "所属建筑");
        map8.put("item_place_holder", "请选择所属建筑");
        map8.put("item_edit_type", "SelectType");
        map8.put("item_edit_able", target_edit_able);
        map8.put("item_infor", "");
        map8.put("item_infor_category", Buidling);
        Map<String, String> map9;
        map9 = new HashMap<>();
        map9.put("item_title", "所属部位");
        map9.put("item_place_holder", "请选择所属部位");
        map9.put("item_edit_type", "SelectType");
        map9.put("item_edit_able", target_edit_able);
        map9.put("item_infor", "");
        map9.put("item_infor_category", Keypart);
        Map<String, String> map10;
        map10 = new HashMap<>();
        map10.put("item_title", "安装位置");
        map10.put("item_place_holder", "请输入安装位置");
        map10.put("item_edit_type", "EditType");
        map10.put("item_edit_able", target_edit_able);
        map10.put("item_infor", "");
        map10.put("item_infor_category", DeviceAddress);
        Map<String, String> map11;
        map11 = new HashMap<>();
        map11.put("item_title", "GIS定位");
        map11.put("item_place_holder", "点击进入地图描点");
        // The GIS row uses item_edit_type "MapLocationType", a third type alongside EditType and
        // SelectType, with MapLocation as its category.
        map11.put("item_edit_type", "MapLocationType");
        map11.put("item_edit_able", target_edit_able);
        map11.put("item_infor", "");
        map11.put("item_infor_category", MapLocation);
        // Order handed to exChangeData: ID, name, manufacturer, network type, IMEI, center,
        // enterprise, building, keypart, address, GIS. That makes eleven rows.
        mapArray.add(map);
        mapArray.add(map2);
        mapArray.add(map3);
        mapArray.add(map4);
        mapArray.add(map5);
        mapArray.add(map6);
        mapArray.add(map7);
        mapArray.add(map8);
        mapArray.add(map9);
        mapArray.add(map10);
        mapArray.add(map11);
        return exChangeData(mapArray, values);
    }

    //设置家居网关参数
    private static ArrayList<DeviceDetailItemBean> configerHomeGateway(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> values) {
        String target_edit_able;
        if (parmeterBean.isEdit) {
            target_edit_able = "able";
        } else {
            target_edit_able = "enAble";
        }
        ArrayList<Map<String, String>> mapArray = new ArrayList<>();
        Map<String, String> map;
        map = new HashMap<>();
        map.put("item_title", "设备编码");
        map.put("item_place_holder", "扫描或输入设备编码");
        map.put("item_edit_type", "EditType");
        // As in the smart gateway method, the home gateway's device code row is fixed at "enAble"
        // whatever isEdit says.
        map.put("item_edit_able", "enAble");
        map.put("item_infor", "");
        map.put("item_infor_category", DeviceCode);
        Map<String, String> map2;
        map2 = new HashMap<>();
        map2.put("item_title", "设备名称");
        map2.put("item_place_holder", "请输入设备名称");
        map2.put("item_edit_type", "EditType");
        map2.put("item_edit_able", target_edit_able);
        map2.put("item_infor", "");
        map2.put("item_infor_category", DeviceName);
        Map<String, String> map3;
        map3 = new HashMap<>();
        map3.put("item_title", "所属中心");
        map3.put("item_place_holder", "请选择所属中心");
        map3.put("item_edit_type", "SelectType");
        map3.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Domain, target_edit_able));
        map3.put("item_infor", "");
        map3.put("item_infor_category", Domain);
        Map<String, String> map4;
        map4 = new HashMap<>();
        map4.put("item_title", "所属企业");
        map4.put("item_place_holder", "请选择所属企业");
        map4.put("item_edit_type", "SelectType");
        map4.put("item_edit_able", getEditAbleState(parmeterBean.device_style_id, Enterprise, target_edit_able));
        map4.put("item_infor", "");
        map4.put("item_infor_category", Enterprise);
        Map<String, String> map5;
        map5 = new HashMap<>();
        map5.put("item_title", "所属建筑");
        map5.put("item_place_holder", "请选择所属建筑");
        map5.put("item_edit_type", "SelectType");
        map5.put("item_edit_able", target_edit_able);
        map5.put("item_infor", "");
        map5.put("item_infor_category", Buidling);
        Map<String, String> map6;
        map6 = new HashMap<>();
        map6.put("item_title", "所属部位");
        map6.put("item_place_holder", "请选择所属部位");
        map6.put("item_edit_type", "SelectType");
        map6.put("item_edit_able", target_edit_able);
        map6.put("item_infor", "");
        map6.put("item_infor_category", Keypart);
        Map<String, String> map7;
        map7 = new HashMap<>();
        map7.put("item_title", "安装位置");
        map7.put("item_place_holder", "请输入安装位置");
        map7.put("item_edit_type", "EditType");
        map7.put("item_edit_able", target_edit_able);
        map7.put("item_infor", "");
        map7.put("item_infor_category", DeviceAddress);
        Map<String, String> map8;
        map8 = new HashMap<>();
        map8.put("item_title", "GIS定位");
        map8.put("item_place_holder", "点击进入地图描点");
        map8.put("item_edit_type", "MapLocationType");
        map8.put("item_edit_able", target_edit_able);
        map8.put("item_infor", "");
        map8.put("item_infor_category", MapLocation);

        // This is the shortest list here, eight rows: code, name, center, enterprise, building,
        // keypart, address, GIS.
        mapArray.add(map);
        mapArray.add(map2);
        mapArray.add(map3);
        mapArray.add(map4);
        mapArray.add(map5);
        mapArray.add(map6);
        mapArray.add(map7);
        mapArray.add(map8);
        return exChangeData(mapArray, values);
    }

}
