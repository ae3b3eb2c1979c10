package neat.com.lotapp.Models.DeviceBean;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.utils.PerferencesUtil;

/**
 * Builds the detail-page item lists for different device models. It picks the matching builder
 * from the model and category of a device and turns the resulting field maps into detail items.
 */
public class DeviceDetailDataHandle {

    public static String DeviceName = "DeviceName";                  //设备名称
    public static String DeviceCode = "DeviceCode";                  //设备编码
    public static String Manufacturer = "manufacturer";              //生产厂商
    public static String DeviceType = "DeviceType";                  //设备类型
    public static String Domain = "Domain";                          //所属中心
    public static String Enterprise = "Enterprise";                  //所属企业
    public static String Buidling = "Buidling";                      //所属建筑
    public static String Keypart = "Keypart";                        //所属部位
    public static String DeviceAddress = "DeviceAddress";            //安装位置
    public static String MessageProtocol = "MessageProtocol";        //报文协议

    /**
     * Shared static field, overwritten on every getDataSourceByDevice call, so it holds the user
     * of the most recent call; concurrent callers would see each other's value.
     */
    private static LoginResult.UserInforModel mUserInforModel;

    /**
     * 供给单个设备详情的列表
     */
    public static ArrayList<DeviceDetailItemBean> getDataSourceByDevice(Context mContext, DeviceListDataModel.ParmeterBean bean, ArrayList<String> usedNumbers) {
        // Loaded before any branch runs, so the user info is refreshed even when the model matches
        // nothing and an empty list comes back.
        mUserInforModel = PerferencesUtil.getInstance().getUserInfor(mContext);
        //一体机
        if (bean.mMenuModel.model.equals("NT9009")) {
            // Only category 1 is treated as the host; every other category of NT9009, including
            // unexpected ones, gets the sub-device list.
            if ((bean.mMenuModel.category_id == 1)) { //主机
                return configerIntegrationHostData(bean, usedNumbers);
            } else { //子设备
                return configerIntegrationData(bean, usedNumbers);
            }
        }
        //NT8327
        if (bean.mMenuModel.model.equals("NT8327")) {
            // Category 4 selects the signal list; any other category, not only a specific device
            // category, goes to the equipment builder.
            if (bean.mMenuModel.category_id == 4) { //信号
                return configerWaterSignal(bean, usedNumbers);
            } else { //设备
                return configerWaterEquipment(bean, usedNumbers);
            }
        }
        //TPSE-1水监测设备
        if (bean.mMenuModel.model.equals("NT8161A")) {
            return configerTPSEWaterMonitoring(bean, usedNumbers);
        } else if (bean.mMenuModel.model.equals("NT8164A")) {
            return configerTPSEWaterMonitoring(bean, usedNumbers);
        } else if (bean.mMenuModel.model.equals("NT8167A")) {
            return configerTPSEWaterMonitoring(bean, usedNumbers);
            //MK网关
        } else if (bean.mMenuModel.model.equals("NT8168C") ||
                bean.mMenuModel.model.equals("NT8167C") ||
                bean.mMenuModel.model.equals("NT8166C") ||
                bean.mMenuModel.model.equals("NT8165C") ||
                bean.mMenuModel.model.equals("NT8165D") ||
                bean.mMenuModel.model.equals("NT8164C") ||
                bean.mMenuModel.model.equals("NT8161C")
                ) {
            return configerMkGateway(bean, usedNumbers);
            //WX水监测设备
        } else if (bean.mMenuModel.model.equals("NT8161B")) {
            return configerWXWaterMonitoring(bean, usedNumbers);
        } else if (bean.mMenuModel.model.equals("NT8164B")) {
            return configerWXWaterMonitoring(bean, usedNumbers);
            //智能网关
        } else if (bean.mMenuModel.model.equals("NT8126")) {
            return configerSmartGateway(bean, usedNumbers);
            //家庭智能网关
        } else if (bean.mMenuModel.model.equals("NT8140B")) {
            // Only category 19 is a device; every other category of NT8140B is built as the
            // gateway.
            if (bean.mMenuModel.category_id == 19) { //设备
                return configerHomeGatewayDevice(bean, usedNumbers);
            } else { //网关
                return configerHomeGateway(bean, usedNumbers);
            }
        } else if (bean.mMenuModel.model.equals("NT8140A")) {
            // NT8140A and NT8140L share the device builder but use different category ids, 43 here
            // and 61 below.
            if (bean.mMenuModel.category_id == 43) { //设备
                return configer8140ADevice(bean, usedNumbers);
            } else { //网关
                return configerHomeGateway(bean, usedNumbers);
            }
        } else if (bean.mMenuModel.model.equals("NT8140L")) {
            if (bean.mMenuModel.category_id == 61) { //设备
                return configer8140ADevice(bean, usedNumbers);
            } else { //网关
                return configerHomeGateway(bean, usedNumbers);
            }
        } else if (bean.mMenuModel.model.equals("NT8180")) {
            // Two categories map to dedicated builders; any remaining category of NT8180 is
            // treated as the home gateway.
            if (bean.mMenuModel.category_id == 45) { //网关设备
                return configer8180GatewayDevice(bean, usedNumbers);
            } else if (bean.mMenuModel.category_id == 54) { // 继电器
                return configer8180RelayDevice(bean, usedNumbers);
            } else { //网关
                return configer8180HomeGateway(bean, usedNumbers);
            }
        }
        //消防烟感
        else if (bean.mMenuModel.model.equals("YB035") ||
                bean.mMenuModel.model.equals("NT9140B") ||
                bean.mMenuModel.model.equals("NT9141B")) {
            return configerNbSmoke(bean, usedNumbers);
        }
        //8131/8132，沈阳标记的设备单独处理
        else if (bean.mMenuModel.model.equals("8131/8132")) {
            // The tag is null-checked before equals; a null or any other tag falls back to the
            // common NB smoke builder.
            if(bean.mMenuModel.tag!=null&&bean.mMenuModel.tag.equals("ShenYang")){
                return configerNbSmokeSY(bean, usedNumbers);
            } else  {
               return configerNbSmoke(bean, usedNumbers);
            }
        }
        //NT8141模块
        else if (bean.mMenuModel.model.equals("NT8141")) {
            // Same tag rule as the 8131/8132 branch: only an exact "ShenYang" tag selects the
            // separate builder.
            if(bean.mMenuModel.tag!=null&&bean.mMenuModel.tag.equals("ShenYang")){
                return configerNbSmokeSY(bean, usedNumbers);
            } else  {
                return configerNbSmoke(bean, usedNumbers);
            }

        }
        //NT8131CAT1
        else if (bean.mMenuModel.model.equals("NT8131CAT1")) {
            return configerNbSmoke(bean, usedNumbers);
        }
        //8127集成智能供电网关
        else if (bean.mMenuModel.model.equals("NT8127A") ||
                bean.mMenuModel.model.equals("NT8127B")) {
            return configerIntegratedSmartPowerGateway(bean, usedNumbers);
        }
        //8127_C
        else if (bean.mMenuModel.model.equals("NT8127C")) {
            return configerIntegratedSmartPowerGateway(bean, usedNumbers);
        }
        //DT_210NB集成智能供电网关
        else if (bean.mMenuModel.model.equals("DT_210NB")) {
            return configerIntegratedSmartPowerGateway(bean, usedNumbers);
        }
        //DT_240集成智能供电网关
        else if (bean.mMenuModel.model.equals("DT_240")) {
            return configerIntegratedSmartPowerGateway(bean, usedNumbers);
        } else if (bean.mMenuModel.model.equals("NT8128A")) {
            return configerIntegratedSmartPowerGateway(bean, usedNumbers);
        }
        //可燃气检测器
        else if (bean.mMenuModel.model.equals("WS2CGNB") ||
                bean.mMenuModel.model.equals("HM710NVMNB") ||
                bean.mMenuModel.model.equals("JTHD2000B") ||
                bean.mMenuModel.model.equals("JT720NMNB") ||
                bean.mMenuModel.model.equals("GTB60S") ||
                bean.mMenuModel.model.equals("JTM_KBR6") ||
                bean.mMenuModel.model.equals("JT_NT8135") ||
                bean.mMenuModel.model.equals("NT8137A") ||
                bean.mMenuModel.model.equals("NT8137B")) {
            return configerGasDetector(bean, usedNumbers);
        }
        //8160水泵房网关设备
        else if (bean.mMenuModel.model.equals("NT8160A") && bean.mMenuModel.category_id == 24) {
            return configerPumpRoomGatewayDeviceData(bean, usedNumbers);
        }
        //8335设备
        else if (bean.mMenuModel.model.equals("NT8335A") && bean.mMenuModel.category_id == 37) {
            return configerPumpRoomGateway8335DeviceData(bean, usedNumbers);
        }
        // 水泵房网关
        else if (bean.mMenuModel.model.equals("NT8160A") || bean.mMenuModel.model.equals("NT8335A")) {
            return configerPumpRoomGatewayData(bean, usedNumbers);
        }
        //NT8155A
        else if (bean.mMenuModel.model.equals("NT8155A")) {
            return configerNbReport(bean, usedNumbers);
        }
        //NT8153A
        else if (bean.mMenuModel.model.equals("NT8153A")) {
            return configerNbVoiceLight(bean, usedNumbers);
        }
        //按类别区分
        else if (bean.mMenuModel.category_id == 50) {
            return configerJL200Data(bean, usedNumbers);
        } else if (bean.mMenuModel.category_id == 51) {
            return configerJL200ChildData(bean, usedNumbers);
        } else if (bean.mMenuModel.category_id == 58) {
            return configerNB8368Data(bean, usedNumbers);
        }
        else if (bean.mMenuModel.category_id == 62) {
            return configerSN203NData(bean, usedNumbers);
        }
        else {
            // Unknown models and categories give an empty, non-null list, so callers can iterate
            // the result without a null check.
            ArrayList<DeviceDetailItemBean> arrayList = new ArrayList<DeviceDetailItemBean>();
            return arrayList;
        }
    }

    /**
     * JL200 子设备详情数据
     */
    private static ArrayList<DeviceDetailItemBean> configerJL200ChildData(DeviceListDataModel.ParmeterBean bean, ArrayList<String> usedNumbers) {
        // Every builder maps isEdit to the strings "able" or "enAble", and the item beans carry
        // this string rather than a boolean.
        String edit;
        if (bean.isEdit) {
            edit = "able";
        } else {
            edit = "enAble";
        }
        // Row order in this list is the order the items appear, because exChangeData receives the
        // list as built.
        ArrayList<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("item_title", "设备地址");
        map.put("item_place_holder", "请输入设备地址");
        map.put("item_edit_type", "EditType");
        // The address row is fixed to "enAble" regardless of isEdit, unlike the name row, which
        // follows the edit flag.
        map.put("item_edit_able", "enAble");
        map.put("item_infor", "");
        map.put("item_infor_category", DeviceAddress);

        Map<String, String> map1 = new HashMap<>();
        map1.put("item_title", "设备名称");
        map1.put("item_place_holder", "请输入设备名称");
        map1.put("item_edit_type", "EditType");
        map1.put("item_edit_able", edit);
        map1.put("item_infor", "");
        map1.put("item_infor_category", DeviceName);

        Map<String, String> map2 = new HashMap<>();
        map2.put("item_title", "设备类型");
        map2.put("item_place_holder", "请选择设备类型");
        map2.put("item_edit_type", "EditType");
        // Type is also fixed to "enAble" here; in this child list only the name follows isEdit.
        map2.put("item_edit_able", "enAble");
        map2.put("item_infor", "");
        map2.put("item_infor_category", DeviceType);

        list.add(map);
        list.add(map1);
        list.add(map2);
        // usedNumbers is passed through unchanged; every builder hands it to exChangeData together
        // with its field maps.
        return exChangeData(list, usedNumbers);

    }

    /**
     * JL200 设备详情数据
     */
    private static ArrayList<DeviceDetailItemBean> configerJL200Data(DeviceListDataModel.ParmeterBean bean, ArrayList<String> usedNumbers) {
        String edit;
        if (bean.isEdit) {
            edit = "able";
        } else {
            edit = "enAble";
        }
        ArrayList<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("item_title", "设备编码");
        map.put("item_place_holder", "扫描或输入设备编码");
        map.put("item_edit_type", "EditType");
        // The code row is always "enAble" for JL200 devices, while the other rows follow isEdit.
        map.put("item_edit_able", "enAble");
        map.put("item_infor", "");
        map.put("item_infor_category", DeviceCode);

        // Each map holds the same six keys: title, placeholder, edit type, editable state, initial
        // info and category key.
        Map<String, String> map1 = new HashMap<>();
        map1.put("item_title", "设备名称");
        map1.put("item_place_holder", "请输入设备名称");
        map1.put("item_edit_type", "EditType");
        map1.put("item_edit_able", edit);
        map1.put("item_infor", "");
        map1.put("item_infor_category", DeviceName);

        Map<String, String> map2 = new HashMap<>();
        map2.put("item_title", "所属中心");
        map2.put("item_place_holder", "请选择所属中心");
        // SelectType rows are filled by choosing from a list; EditType rows take typed or scanned
        // input.
        map2.put("item_edit_type", "SelectType");
        // Domain and enterprise editability comes from getEditAbleState, which combines the device
        // style id, the field key and the edit flag, so these rows can differ from the rest even
        // in edit mode.
        map2.put("item_edit_able", getEditAbleState(bean.device_style_id, Domain, edit));
        map2.put("item_infor", "");
        map2.put("item_infor_category", Domain);

        Map<String, String> map3 = new HashMap<>();
        map3.put("item_title", "所属企业");
        map3.put("item_place_holder", "请选择所属企业");
        map3.put("item_edit_type", "SelectType");
        map3.put("item_edit_able", getEditAbleState(bean.device_style_id, Enterprise, edit));
        map3.put("item_infor", "");
        map3.put("item_infor_category", Enterprise);

        Map<String, String> map4 = new HashMap<>();
        map4.put("item_title", "所属建筑");
        map4.put("item_place_holder", "请选择所属建筑");
        map4.put("item_edit_type", "SelectType");
        map4.put("item_edit_able", edit);
        // Here item_infor_category is put before item_infor; the order of put calls has no effect
        // on a HashMap.
        map4.put("item_infor_category", Buidling);
        map4.put("item_infor", "");

        Map<String, String> map5 = new HashMap<>();
        map5.put("item_title", "所属部位");
        map5.put("item_place_holder", "请选择所属部位");
        map5.put("item_edit_type", "SelectType");
        map5.put("item_edit_able", edit);
        map5.put("item_infor_category", Keypart);
        map5.put("item_infor", "");

        Map<String, String> map6 = new HashMap<>();
        map6.put("item_title", "安装位置");
        map6.put("item_place_holder", "请输入安装位置");
        map6.put("item_edit_type", "EditType");
        map6.put("item_edit_able", edit);
        map6.put("item_infor_category", DeviceAddress);
        map6.put("item_infor", "");

        list.add(map);
        list.add(map1);
        list.add(map2);
        list.add(map3);
        list.add(map4);
        list.add(map5);
        list.add(map6);
        return exChangeData(list, usedNumbers);

    }



    /**
     * 一体机 子设备详情数据
     */
    private static ArrayList<DeviceDetailItemBean> configerIntegrationData(DeviceListDataModel.ParmeterBean bean, ArrayList<String> usedNumbers) {
        // Unlike the JL200 builders, every row in this sub-device list, including the code,
        // follows isEdit, apart from domain and enterprise.
        String edit;
        if (bean.isEdit) {
            edit = "able";
        } else {
            edit = "enAble";
        }
        ArrayList<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("item_title", "设备编码");
        map.put("item_place_holder", "扫描或输入设备编码");
        map.put("item_edit_type", "EditType");
        // The code row follows isEdit here, whereas configerJL200Data fixes it to "enAble".
        map.put("item_edit_able", edit);
        map.put("item_infor", "");
        map.put("item_infor_category", DeviceCode);


        Map<String, String> map1 = new HashMap<>();
        map1.put("item_title", "设备名称");
        map1.put("item_place_holder", "请输入设备名称");
        map1.put("item_edit_type", "EditType");
        map1.put("item_edit_able", edit);
        map1.put("item_infor", "");
        map1.put("item_infor_category", DeviceName);

        Map<String, String> map2 = new HashMap<>();
        map2.put("item_title", "设备类型");
        map2.put("item_place_holder", "请选择设备类型");
        map2.put("item_edit_type", "SelectType");
        map2.put("item_edit_able", edit);
        map2.put("item_infor", "");
        map2.put("item_infor_category", DeviceType);

        Map<String, String> map3 = new HashMap<>();
        map3.put("item_title", "报文协议");
        map3.put("item_place_holder", "请选择报文协议");
        map3.put("item_edit_type", "SelectType");
        map3.put("item_edit_able", edit);
        map3.put("item_infor", "");
        map3.put("item_infor_category", MessageProtocol);

        Map<String, String> map4 = new HashMap<>();
        map4.put("item_title", "生产厂商");
        map4.put("item_place_holder", "请选择生产厂商");
        map4.put("item_edit_type", "SelectType");
        map4.put("item_edit_able", edit);
        map4.put("item_infor", "");
        map4.put("item_infor_category", Manufacturer);

        Map<String, String> map5 = new HashMap<>();
        map5.put("item_title", "所属中心");
        map5.put("item_place_holder", "请选择所属中心");
        map5.put("item_edit_type", "SelectType");
        // As in the JL200 list, only domain and enterprise are routed through getEditAbleState.
        map5.put("item_edit_able", getEditAbleState(bean.device_style_id, Domain, edit));
        map5.put("item_infor", "");
        map5.put("item_infor_category", Domain);

        Map<String, String> map6 = new HashMap<>();
        map6.put("item_title", "所属企业");
        map6.put("item_place_holder", "请选择所属企业");
        map6.put("item_edit_type", "SelectType");
        map6.put("item_edit_able", getEditAbleState(bean.device_style_id, Enterprise, edit));
        map6.put("item_infor", "");
        map6.put("item_infor_category", Enterprise);

        Map<String, String> map7 = new HashMap<>();
        map7.put("item_title", "所属建筑");
        map7.put("item_place_holder", "请选择所属建筑");
        map7.put("item_edit_type", "SelectType");
        map7.put("item_edit_able", edit);
        map7.put("item_infor_category", Buidling);
        map7.put("item_infor", "");

        Map<String, String> map8 = new HashMap<>();
        map8.put("item_title", "所属部位");
        map8.put("item_place_holder", "请选择所属部位");
        map8.put("item_edit_type", "SelectType");
        map8.put("item_edit_able", edit);
        map8.put("item_infor_category", Keypart);
        map8.put("item_infor", "");

        Map<String, String> map9 = new HashMap<>();
        map9.put("item_title", "安装位置");
        map9.put("item_place_holder", "请输入安装位置");
        map9.put("item_edit_type", "EditType");
        map9.put("item_edit_able", edit);
        map9.put("item_infor_category", DeviceAddress);
        map9.put("item_infor", "");

        // Ten rows in total; with usedNumbers passed on, the result has the same order from code
        // down to install address.
        list.add(map);
        list.add(map1);
        list.add(map2);
        list.add(map3);
        list.add(map4);
        list.add(map5);
        list.add(map6);
        list.add(map7);
        list.add(map8);
        list.add(map9);
        return exChangeData(list, usedNumbers);
    }

    /**
     * 一体机主机数据
     */
    private static ArrayList<DeviceDetailItemBean> configerIntegrationHostData(DeviceListDataModel.ParmeterBean bean, ArrayList<String> usedNumbers) {
        // The host list has no domain, enterprise or protocol rows; it keeps code, name, category,
        // manufacturer, building, key part and address.
        String edit;
        if (bean.isEdit) {
            edit = "able";
        } else {
            edit = "enAble";
        }
        ArrayList<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        // The host rows reuse the DeviceCode, DeviceName and DeviceType keys, so host and device
        // values are stored under the same category names.
        map.put("item_title", "主机编码");
        map.put("item_place_holder", "扫描或输入主机编码");
        map.put("item_edit_type", "EditType");
        map.put("item_edit_able", edit);
        map.put("item_infor", "");
        map.put("item_infor_category", DeviceCode);

        Map<String, String> map1 = new HashMap<>();
        map1.put("item_title", "主机名称");
        map1.put("item_place_holder", "请输入主机名称");
        map1.put("item_edit_type", "EditType");
        map1.put("item_edit_able", edit);
        map1.put("item_infor", "");
        map1.put("item_infor_category", DeviceName);

        Map<String, String> map2 = new HashMap<>();
        // The title reads "主机类别", but the row is still keyed by DeviceType.
        map2.put("item_title", "主机类别");
        map2.put("item_place_holder", "请选择主机类别");
        map2.put("item_edit_type", "SelectType");
        map2.put("item_edit_able", edit);
        map2.put("item_infor", "");
        map2.put("item_infor_category", DeviceType);

        Map<String, String> map3 = new HashMap<>();
        map3.put("item_title", "生产厂商");
        map3.put("item_place_holder", "请选择生产厂商");
        map3.put("item_edit_type", "SelectType");
        map3.put("item_edit_able", edit);
        map3.put("item_infor", "");
        map3.put("item_infor_category", Manufacturer);

        Map<String, String> map4 = new HashMap<>();
        map4.put("item_title", "所属建筑");
        map4.put("item_place_holder", "请选择所属建筑");
        map4.put("item_edit_type", "SelectType");
        map4.put("item_edit_able", edit);
        map4.put("item_infor_category", Buidling);
        map4.put("item_infor", "");

        Map<String, String> map5 = new HashMap<>();
        map5.put("item_title", "所属部位");
        map5.put("item_place_holder", "请选择所属部位");
        map5.put("item_edit_type", "SelectType");
        map5.put("item_edit_able", edit);
        map5.put("item_infor_category", Keypart);
        map5.put("item_infor", "");

        Map<String, String> map6 = new HashMap<>();
        map6.put("item_title", "安装位置");
        map6.put("item_place_holder", "请输入安装位置");
        map6.put("item_edit_type", "EditType");
        map6.put("item_edit_able", edit);
        map6.put("item_infor_category", DeviceAddress);
        map6.put("item_infor", "");

        // Seven rows in total; the order of these adds is the order shown.
        list.add(map);
        list.add(map1);
        list.add(map2);
        list.add(map3);
        list.add(map4);
        list.add(map5);
        list.add(map6);
        return exChangeData(list, usedNumbers);
    }


}
