package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;

/**
 * 根据设备类型获取设备信息item默认值
 */

public class DeviceDetailDataHandle {

    public static String IMEINum = "IMEINum";
    public static String IMSINum = "IMSINum";
    public static String Manufacturer = "manufacturer";
    public static String Domain = "Domain";
    public static String Enterprise = "Enterprise";
    public static String Buidling = "Buidling";
    public static String Keypart = "Keypart";
    public static String DeviceCode = "DeviceCode";
    public static String DeviceAddress = "DeviceAddress";
    public static String DeviceType = "DeviceType";
    public static String SingalType = "SingalType";
    public static String DeviceId = "DeviceId";
    public static String Communication = "CommunicationType";
    public static String MapLocation = "MapLocation";
    public static String DeviceName = "DeviceName";

    public class EditTypeEnum {
        public static final String InputType = "EditType"; // 输入类型
        public static final String SelectType = "SelectType"; // 选择类型
        public static final String MapLocationType = "MapLocationType"; // 地图定位类型
        public static final String RadioGroupType = "RadioGroupType"; // 单选组类型
    }

    public class ItemEditAble {
        public static final String enAble = "enAble"; // 不能编辑
        public static final String able = "able"; // 可编辑
    }

    public class ItemTypeEnum {
        // 开关类型
        public static final int SWITCH_TYPE = 1; // 开关切换类型
        public static final int NORMAL_TYPE = 2;// 普通类别
    }

    /**
     * Shared static list. Every builder appends its rows here and never clears it, so repeated
     * calls keep adding to it. The builders' return value does not come from this list; it comes
     * from exChangeData.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<>();

    public static class ParmeterBean {
        public int device_style_id;
        public boolean isAnalog;
        public boolean isEdit;

        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog;
        }
    }

    /**
     * 配置数据
     */
    private static ArrayList<DeviceDetailItemBean> configerPumpRoomGatewayData(DeviceListDataModel.ParmeterBean parmeter, ArrayList<String> currentValue) {
        //--1.设备编码 2.设备名称  3.Domain 4.Enterprise  5.Buidling 6.Keypart 7.DeviceAddress 8.mapLocation
        boolean isEdit = parmeter.isEdit;
        String anyAble;
        if (isEdit) {
            anyAble = ItemEditAble.able;
        } else
            anyAble = ItemEditAble.enAble;

        ArrayList<Map<String, String>> dataList = new ArrayList<>();
        Map<String, String> deviceCode = new HashMap<>();
        deviceCode.put("item_title", "设备编码");
        deviceCode.put("item_place_holder", "扫描或输入设备编码");
        deviceCode.put("item_edit_type", EditTypeEnum.InputType);
        deviceCode.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        deviceCode.put("item_infor", "");
        deviceCode.put("item_infor_category", DeviceCode);//---item 种类

        Map<String, String> deviceName = new HashMap<>();
        deviceName.put("item_title", "设备名称");
        deviceName.put("item_place_holder", "请输入设备名称");
        deviceName.put("item_edit_type", EditTypeEnum.InputType);
        deviceName.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        deviceName.put("item_infor", "");
        deviceName.put("item_infor_category", DeviceName);//---item 种类

        Map<String, String> Domain1 = new HashMap<>();
        Domain1.put("item_title", "所属中心");
        Domain1.put("item_place_holder", "请选择所属中心");
        Domain1.put("item_edit_type", EditTypeEnum.SelectType);
        String isOKEditState = getEditAbleState(parmeter.device_style_id, DeviceDetailDataHandle.Domain, anyAble);
        Domain1.put("item_edit_able", isOKEditState);//--编辑状态
        Domain1.put("item_infor", "");
        Domain1.put("item_infor_category", Domain);//---item 种类

        Map<String, String> Enterprise1 = new HashMap<>();
        Enterprise1.put("item_title", "所属企业");
        Enterprise1.put("item_place_holder", "请选择所属企业");
        Enterprise1.put("item_edit_type", EditTypeEnum.SelectType);
        isOKEditState = getEditAbleState(parmeter.device_style_id, DeviceDetailDataHandle.Enterprise, anyAble);
        Enterprise1.put("item_edit_able", isOKEditState);//--编辑状态
        Enterprise1.put("item_infor", "");
        Enterprise1.put("item_infor_category", Enterprise);//---item 种类

        Map<String, String> Buidling1 = new HashMap<>();
        Buidling1.put("item_title", "所属建筑");
        Buidling1.put("item_place_holder", "请选择所属建筑");
        Buidling1.put("item_edit_type", EditTypeEnum.SelectType);
        Buidling1.put("item_edit_able", anyAble);//--编辑状态
        Buidling1.put("item_infor", "");
        Buidling1.put("item_infor_category", Buidling);//---item 种类


        Map<String, String> Keypart1 = new HashMap<>();
        Keypart1.put("item_title", "所属部位");
        Keypart1.put("item_place_holder", "请选择所属部位");
        Keypart1.put("item_edit_type", EditTypeEnum.SelectType);
        Keypart1.put("item_edit_able", anyAble);//--编辑状态
        Keypart1.put("item_infor", "");
        Keypart1.put("item_infor_category", Keypart);//---item 种类

        Map<String, String> DeviceAddress1 = new HashMap<>();
        DeviceAddress1.put("item_title", "安装位置");
        DeviceAddress1.put("item_place_holder", "请输入安装位置");
        DeviceAddress1.put("item_edit_type", EditTypeEnum.InputType);
        DeviceAddress1.put("item_edit_able", anyAble);//--编辑状态
        DeviceAddress1.put("item_infor", "");
        DeviceAddress1.put("item_infor_category", DeviceAddress);//---item 种类


        Map<String, String> mapLocation = new HashMap<>();
        mapLocation.put("item_title", "GIS定位");
        mapLocation.put("item_place_holder", "点击进入地图描点");
        mapLocation.put("item_edit_type", EditTypeEnum.MapLocationType);
        mapLocation.put("item_edit_able", anyAble);//--编辑状态
        mapLocation.put("item_infor", "");
        mapLocation.put("item_infor_category", MapLocation);//---item 种类

        dataList.add(deviceCode);
        dataList.add(deviceName);
        dataList.add(Domain1);
        dataList.add(Enterprise1);
        dataList.add(Buidling1);
        dataList.add(Keypart1);
        dataList.add(DeviceAddress1);
        dataList.add(mapLocation);

        // 遍历数据进入到模型里面
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, String> map = dataList.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = map.get("item_title");

            // A value exists only when i < size. A null entry becomes "". Missing entries keep the
            // map default.
            if (currentValue != null && currentValue.size() > i) {
                if (currentValue.get(i) == null) {
                    model.item_infor = "";
                } else {
                    model.item_infor = currentValue.get(i);
                }
            } else {
                model.item_infor = map.get("item_infor");
            }
            model.item_place_holder = map.get("item_place_holder");
            model.item_edit_able = map.get("item_edit_able");
            model.item_infor_category = map.get("item_infor_category");
            model.item_edit_type = map.get("item_edit_type");
            data.add(model);
        }
        // The list returned is rebuilt by exChangeData from dataList. The models added to data
        // above are separate objects.
        return exChangeData(dataList, currentValue);
    }

    /**
     * 配置风机/水泵设备初始化数据
     */
    private static ArrayList<DeviceDetailItemBean> configerPumpRoomGatewayDeviceData(DeviceListDataModel.ParmeterBean parmeter, ArrayList<String> currentValue) {
        //--1.设备编码 2.设备类型 3.设备名称 4.Buidling 5.Keypart 6.DeviceAddress
        boolean isEdit = parmeter.isEdit;

        String anyAble;
        if (isEdit) {
            anyAble = ItemEditAble.able;
        } else
            anyAble = ItemEditAble.enAble;

        ArrayList<Map<String, String>> dataList = new ArrayList<>();
        Map<String, String> deviceCode = new HashMap<>();
        deviceCode.put("item_title", "设备编码");
        deviceCode.put("item_place_holder", "扫描或输入设备编码");
        deviceCode.put("item_edit_type", EditTypeEnum.InputType);
        deviceCode.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        deviceCode.put("item_infor", "");
        deviceCode.put("item_infor_category", DeviceCode);//---item 种类

        Map<String, String> deviceName = new HashMap<>();
        deviceName.put("item_title", "设备名称");
        deviceName.put("item_place_holder", "请输入设备名称");
        deviceName.put("item_edit_type", EditTypeEnum.InputType);
        deviceName.put("item_edit_able", anyAble);//--编辑状态
        deviceName.put("item_infor", "");
        deviceName.put("item_infor_category", DeviceName);//---item 种类

        Map<String, String> Buidling1 = new HashMap<>();
        Buidling1.put("item_title", "所属建筑");
        Buidling1.put("item_place_holder", "请选择所属建筑");
        Buidling1.put("item_edit_type", EditTypeEnum.SelectType);
        Buidling1.put("item_edit_able", anyAble);//--编辑状态
        Buidling1.put("item_infor", "");
        Buidling1.put("item_infor_category", Buidling);//---item 种类


        Map<String, String> Keypart1 = new HashMap<>();
        Keypart1.put("item_title", "所属部位");
        Keypart1.put("item_place_holder", "请选择所属部位");
        Keypart1.put("item_edit_type", EditTypeEnum.SelectType);
        Keypart1.put("item_edit_able", anyAble);//--编辑状态
        Keypart1.put("item_infor", "");
        Keypart1.put("item_infor_category", Keypart);//---item 种类

        Map<String, String> DeviceAddress1 = new HashMap<>();
        DeviceAddress1.put("item_title", "安装位置");
        DeviceAddress1.put("item_place_holder", "请输入安装位置");
        DeviceAddress1.put("item_edit_type", EditTypeEnum.InputType);
        DeviceAddress1.put("item_edit_able", anyAble);//--编辑状态
        DeviceAddress1.put("item_infor", "");
        DeviceAddress1.put("item_infor_category", DeviceAddress);//---item 种类

        Map<String, String> deviceType = new HashMap<>();
        deviceType.put("item_title", "设备类型");
        deviceType.put("item_place_holder", "");
        deviceType.put("item_edit_type", EditTypeEnum.RadioGroupType);
        deviceType.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        // Default "0" for the fan/pump switch applies when currentValue has no entry at index 1.
        deviceType.put("item_infor", "0");
        deviceType.put("item_infor_category", DeviceDetailDataHandle.SingalType);//---item 种类
        deviceType.put("switch_left_title", "风机");
        deviceType.put("switch_right_title", "水泵");


        dataList.add(deviceCode);
        dataList.add(deviceType);
        dataList.add(deviceName);
        dataList.add(Buidling1);
        dataList.add(Keypart1);
        dataList.add(DeviceAddress1);


        // 遍历数据进入到模型里面
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, String> map = dataList.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = map.get("item_title");
            if (currentValue != null && currentValue.size() > i) {
                if (currentValue.get(i) == null) {
                    model.item_infor = "";
                } else {
                    model.item_infor = currentValue.get(i);
                }
            } else {
                model.item_infor = map.get("item_infor");
            }
            model.item_place_holder = map.get("item_place_holder");
            model.item_edit_able = map.get("item_edit_able");
            model.item_infor_category = map.get("item_infor_category");
            model.item_edit_type = map.get("item_edit_type");
            // Compared with ==, so this matches only when the field holds the same String instance
            // as EditTypeEnum.RadioGroupType. It holds here because the map value was put from
            // that constant; an equal string built elsewhere would not match and the switch titles
            // would stay unset.
            if (model.item_edit_type == EditTypeEnum.RadioGroupType) {
                model.switch_right_title = map.get("switch_right_title");
                model.switch_left_title = map.get("switch_left_title");
            }
            data.add(model);
        }
        return exChangeData(dataList, currentValue);
    }


    /**
     * 配置8335器件初始化数据
     */
    private static ArrayList<DeviceDetailItemBean> configerPumpRoomGateway8335DeviceData(DeviceListDataModel.ParmeterBean parmeter, ArrayList<String> currentValue) {
        //--1.器件地址 2.器件类型 3.安装位置
        boolean isEdit = parmeter.isEdit;

        ArrayList<Map<String, String>> dataList = new ArrayList<>();
        Map<String, String> deviceCode = new HashMap<>();
        deviceCode.put("item_title", "器件地址");
        deviceCode.put("item_place_holder", "输入器件地址");
        deviceCode.put("item_edit_type", EditTypeEnum.InputType);
        deviceCode.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        deviceCode.put("item_infor", "");
        deviceCode.put("item_infor_category", DeviceCode);//---item 种类

        Map<String, String> deviceName = new HashMap<>();
        deviceName.put("item_title", "器件类型");
        deviceName.put("item_place_holder", "");
        deviceName.put("item_edit_type", EditTypeEnum.InputType);
        deviceName.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        deviceName.put("item_infor", "");
        deviceName.put("item_infor_category", DeviceType);//---item 种类


        Map<String, String> Keypart1 = new HashMap<>();
        Keypart1.put("item_title", "安装位置");
        Keypart1.put("item_place_holder", "");
        Keypart1.put("item_edit_type", EditTypeEnum.InputType);
        Keypart1.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        Keypart1.put("item_infor", "");
        // This row is tagged DeviceType, the same as the 器件类型 row, so both rows carry the same
        // category.
        Keypart1.put("item_infor_category", DeviceType);//---item 种类


        dataList.add(deviceCode);
        dataList.add(deviceName);
        dataList.add(Keypart1);

        // 遍历数据进入到模型里面
        for (int i = 0; i < dataList.size(); i++) {
            Map<String, String> map = dataList.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = map.get("item_title");
            if (currentValue != null && currentValue.size() > i) {
                if (currentValue.get(i) == null) {
                    model.item_infor = "";
                } else {
                    model.item_infor = currentValue.get(i);
                }
            } else {
                model.item_infor = map.get("item_infor");
            }
            model.item_place_holder = map.get("item_place_holder");
            model.item_edit_able = map.get("item_edit_able");
            model.item_infor_category = map.get("item_infor_category");
            model.item_edit_type = map.get("item_edit_type");
            data.add(model);
        }
        return exChangeData(dataList, currentValue);
    }

    /**
     * Turns each row map into a DeviceDetailItemBean that wraps a fresh
     * NBDeviceDetailAdapterModel. The result has one entry per map, in the same order. An empty
     * list gives an empty result, and currentValue may be null or shorter than data, in which case
     * the map's item_infor default is used.
     */
    public static ArrayList<DeviceDetailItemBean> exChangeData(ArrayList<Map<String, String>> data, ArrayList<String> currentValue) {
        ArrayList<DeviceDetailItemBean> exChangeData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            final DeviceDetailItemBean itemBean = new DeviceDetailItemBean();
            Map<String, String> map = data.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = map.get("item_title");
            // Unlike the builder loops, a null entry in currentValue is copied as null here rather
            // than turned into "". Values are matched by position, so currentValue must follow the
            // same order as dataList.
            if (currentValue != null && currentValue.size() > i) {
                model.item_infor = currentValue.get(i);
            } else {
                model.item_infor = map.get("item_infor");
            }
            model.item_place_holder = map.get("item_place_holder");
            model.item_edit_able = map.get("item_edit_able");
            model.item_infor_category = map.get("item_infor_category");
            model.item_edit_type = map.get("item_edit_type");
            // Reference comparison: the switch titles are copied only when the map value is the
            // RadioGroupType constant itself. In this file only the fan/pump type row (left "风机",
            // right "水泵") meets that.
            if (model.item_edit_type == EditTypeEnum.RadioGroupType) {
                model.switch_right_title = map.get("switch_right_title");
                model.switch_left_title = map.get("switch_left_title");
            }
            // Matches only when the map holds the same "PicSelectType" literal instance. No
            // builder in this file puts that value, so for these lists this branch and the
            // itemType 6 branch below are never taken.
            if (model.item_edit_type == "PicSelectType") {
                final InspectionWarningReportImageAdapteModel sourceModel = new InspectionWarningReportImageAdapteModel();
                // The image source comes from the map default, not from currentValue, so a
                // caller-supplied value for a picture row reaches item_infor but not sourceFile.
                sourceModel.sourceFile = map.get("item_infor");
                model.imgModel = sourceModel;

            }

            // 列表item类型：5 单选切换，6 图片选择，4 普通
            if (model.item_edit_type == EditTypeEnum.RadioGroupType) {
                itemBean.itemType = 5;
            } else if (model.item_edit_type == "PicSelectType") {
                itemBean.itemType = 6;
            } else {
                itemBean.itemType = 4;
            }
            itemBean.dataObjec = model;
            exChangeData.add(itemBean);
        }
        return exChangeData;
    }

    /**
     * Returns enAble for the fixed identity fields (Domain, Enterprise, CommunicationType,
     * DeviceCode, IMSINum, IMEINum, manufacturer, DeviceId) for any device type. For types 17, 18,
     * 22, 23, 47 and 59 it also returns enAble for DeviceType. Every other case returns the
     * caller's ok unchanged. All key checks use ==, so isOK must be one of this class's constants
     * and not an equal copy.
     */
    private static String getEditAbleState(int deviceImportId, String isOK, String ok) {

        String backValue;
        // The check is on reference identity. A key read back from a model or parsed from text
        // would fall through to the per-type rules.
        if (isOK == DeviceDetailDataHandle.Domain) {
            return ItemEditAble.enAble;
        }

        if (isOK == DeviceDetailDataHandle.Enterprise) {
            return ItemEditAble.enAble;
        }

        if (isOK == DeviceDetailDataHandle.Communication) {
            return ItemEditAble.enAble;
        }

        if (isOK == DeviceCode) {
            return ItemEditAble.enAble;
        }
        if (isOK == IMSINum) {
            return ItemEditAble.enAble;
        }
        if (isOK == IMEINum) {
            return ItemEditAble.enAble;
        }
        if (isOK == Manufacturer) {
            return ItemEditAble.enAble;
        }
        if (isOK == DeviceId) {
            return ItemEditAble.enAble;
        }

        // 按设备类型决定其余字段是否可编辑
        if (deviceImportId == 0) {
            backValue = ok;
        } else if (deviceImportId == 1) {
            backValue = ok;
        } else if (deviceImportId == 3) {
            backValue = ok;
        } else if (deviceImportId == 4) {
            backValue = ok;
        } else if (deviceImportId == 12) {
            // Manufacturer has already returned enAble above, so this check never fires and type
            // 12 gives ok, as do 13, 14, 15, 16 and 26.
            if (isOK == Manufacturer) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 13) {
            if (isOK == Manufacturer) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 14) {
            if (isOK == Manufacturer) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 26) {
            if (isOK == Manufacturer) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 15) {
            if (isOK == Manufacturer) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 16) {
            if (isOK == Manufacturer) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 6) {
            backValue = ok;
        } else if (deviceImportId == 10) {
            backValue = ok;
        } else if (deviceImportId == 19) {
            backValue = ok;
        } else if (deviceImportId == 9) {
            backValue = ok;
        } else if (deviceImportId == 17) {
            if (isOK == DeviceType) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 22) {
            if (isOK == DeviceType) {
                return ItemEditAble.enAble;
            }
            backValue = ok;

        } else if (deviceImportId == 23) {
            if (isOK == DeviceType) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 47 || deviceImportId == 59) {
            if (isOK == DeviceType) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 18) {
            if (isOK == DeviceType) {
                return ItemEditAble.enAble;
            }
            backValue = ok;
        } else if (deviceImportId == 20) {
            backValue = ok;
        } else if (deviceImportId == 21) {
            backValue = ok;
        } else if (deviceImportId == 52) {
            backValue = ok;
        } else if (deviceImportId == 24) {
            backValue = ok;
        } else {
            // Any device type not listed, including negative numbers, gets the caller's
            // editability.
            backValue = ok;
        }
        return backValue;
    }

}
