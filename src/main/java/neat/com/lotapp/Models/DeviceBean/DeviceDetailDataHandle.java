package neat.com.lotapp.Models.DeviceBean;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.component.deviceBasicInforView.BasicInforBean;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.constants.PublicEnum;

public class DeviceDetailDataHandle {


    private static LoginResult.UserInforModel mUserInforModel;
    //添加和修改 basicInforView 样式类型，根据传入值来变化样式
    public static int EditType = 0;
    //普通样式
    public static int NORMAL_TYPE = 2;
    //开关样式
    public static int SWITCH_TYPE = 1;
    public static int RadioGroupType = 3;
    //选择
    public static int SelectType = 1;
    //不需要选择
    public static int MapLocationType = 2;
    public static  int SwitchSingle = 1;
    public static  int AnalogSingle;

    public static String Pic = "Pic";
    public static String DeviceType = "DeviceType";
    public static String DeviceId = "DeviceId";
    public static String DeviceCode = "DeviceCode";
    public static String FlammableGasType = "flammableGasType";
    public static String NetworkType = "networkType";
    public static String Manufacturer = "manufacturer";
    public static String Communication = "CommunicationType";
    public static String SoftwareVersion = "SoftwareVersion";
    public static String Principal = "负责人";
    public static String TelNum = "联系电话";
    public static String True_dis = "True_dis";
    public static String False_dis = "False_dis";
    public static String Keypart = "Keypart";

    //建筑物，企事业单位
    public static String Buidling = "Buidling";
    public static String Enterprise = "Enterprise";
    //设备地址
    public static String DeviceAddress = "DeviceAddress";
    //所属物业
    public static String OwnerService = "OwnerService";

    public static String Domain = "Domain";
    public static String MessageProtocol = "MessageProtocol";
    public static String PersonName = "PersonName";

    public static String Tel1 = "Tel1";
    public static String Tel2 = "Tel2";
    public static String Tel3 = "Tel3";
    public static String Model = "Model";
    public static String UpperUpperLimit = "UpperUpperLimit";
    public static String UpperLimit = "UpperLimit";
    public static String LowerLimit = "LowerLimit";
    public static String LowerLowerLimit = "LowerLowerLimit";
    public static String MaxNum = "MaxiNum";
    public static String MinNum = "MinNum";
    public static String Ratio = "Ratio";
    public static String Unit = "Unit";
    public static String Des = "des";
    //公共属性
    public static String MapLocation = "MapLocation";
    public static String UploadFre = "UploadFre";
    public static String DeviceName = "DeviceName";
    public static String SIMCardNum = "SIMCardNum";
    public static String IMEINum = "IMEINum";
    public static String IMSINum = "IMSINum";
    public static String SingalType = "SingalType";

    //用来对应datadetailview 中item的标识
    public static final String item_title = "item_title";
    public static final String item_infor = "item_infor";
    public static final String item_infor_category = "item_infor_category";
    public static final String item_edit_able = "item_edit_able";
    public static final String item_place_holder = "item_place_holder";
    public static final String item_edit_type = "item_edit_type";
    public static final String switch_left_title = "switch_left_title";
    public static final String switch_right_title = "switch_right_title";

    /**
     * This list is static, so it is shared by every caller of this class.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<>();

    //获取设备的连接状态
    public static DataInforItemModel getConnectStateBean(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        itemModel.titleText = "联网状态";
        if (deviceInforBean.onlineStatus != null) {
            // Only 2 means online and 1 means offline. Any other code, or a null one, shows "-" in
            // the offline colour.
            if (deviceInforBean.onlineStatus == 2) {
                itemModel.valueText = "在线";
                itemModel.valueTextColor = R.color.device_on_line_color;
            } else if (deviceInforBean.onlineStatus == 1) {
                itemModel.valueText = "离线";
                itemModel.valueTextColor = R.color.device_off_line_color;
            } else {
                itemModel.valueText = "-";
                itemModel.valueTextColor = R.color.device_off_line_color;
            }
        } else {
            itemModel.valueText = "-";
            itemModel.valueTextColor = R.color.device_off_line_color;
        }
        return itemModel;
    }

    //获取设备的信号强度mipmap
    public static DataInforItemModel getSignalStateBean(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        itemModel.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
        itemModel.titleText = "信号强度";
        return itemModel;
    }

    //获取 设备或主机的状态列表
    public static ArrayList<HostDeviceItemBean.EquipRunState> getDeviceStatesArr(int deviceType, DeviceInforBean deviceInforBean) {
        ArrayList<HostDeviceItemBean.EquipRunState> array = new ArrayList<>();
        //这些类型直接使用设备自带的状态列表，其余类型由告警状态生成单个状态
        if (deviceType == 45 || deviceType == 54 ||
                deviceType == 50 || deviceType == 51 ||
                deviceType == 37) {
            // For these types a null status list gives an empty result rather than an error. The
            // caller always gets a list, never null.
            if (deviceInforBean.deviceStatus != null) {
                array.addAll(deviceInforBean.deviceStatus);
            }
        } else {
            // All other types get exactly one entry, built from alarmStatus. The list therefore
            // has size 1 even when alarmStatus carries no alarm.
            HostDeviceItemBean.EquipRunState equipRunState = new HostDeviceItemBean.EquipRunState();
            equipRunState.flag = deviceInforBean.alarmStatus;
            equipRunState.title = PublicEnum.checkAlarmStateName(deviceInforBean.alarmStatus);
            array.add(equipRunState);
        }
        return array;
    }

    //门状态
    public static DataInforItemModel getDoorStatus(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        // Codes other than -1, 0 and 1 give an empty value text rather than "-".
        if (deviceInforBean.doorStatus == -1) {
            itemModel.valueText = "未识别";
        } else if (deviceInforBean.doorStatus == 0) {
            itemModel.valueText = "关闭";
        } else if (deviceInforBean.doorStatus == 1) {
            itemModel.valueText = "打开";
        } else {
            itemModel.valueText = "";
        }
        itemModel.titleText = "门状态";
        return itemModel;
    }

    //防护状态
    public static DataInforItemModel getDoorMegneticStatus(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        // Codes other than 0 and 1 give an empty value text.
        if (deviceInforBean.doorMegneticStatus == 0) {
            itemModel.valueText = "布防";
        } else if (deviceInforBean.doorMegneticStatus == 1) {
            itemModel.valueText = "撤防";
        } else {
            itemModel.valueText = "";
        }
        itemModel.titleText = "防护状态";
        return itemModel;
    }

    //获取迷宫污染等级
    public static DataInforItemModel getPollutionLevelBean(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        // Both null and empty pollution levels are shown as "-".
        if (deviceInforBean.pollutionLevel != null && !deviceInforBean.pollutionLevel.isEmpty()) {
            itemModel.valueText = deviceInforBean.pollutionLevel;
        } else {
            itemModel.valueText = "-";
        }
        itemModel.titleText = "迷宫污染";
        return itemModel;
    }

    //获取烟雾浓度
    public static DataInforItemModel getSmokeStatusBean(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        if (deviceInforBean.smokeStatus != null && !deviceInforBean.smokeStatus.isEmpty()) {
            itemModel.valueText = deviceInforBean.smokeStatus;
        } else {
            // The fallback keeps the "%" suffix. A present value is shown as given and gets no
            // suffix added.
            itemModel.valueText = "-%";
        }
        itemModel.titleText = "烟雾浓度";
        return itemModel;
    }

    //获取电池电量
    public static DataInforItemModel getBatteryStatBean(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        if (deviceInforBean.batteryStatus != null && !deviceInforBean.batteryStatus.isEmpty()) {
            // A "%" is appended to the raw value, so "85" is shown as "85%".
            itemModel.valueText = deviceInforBean.batteryStatus+"%";
        } else {
            itemModel.valueText = "-%";
        }
        itemModel.titleText = "剩余电量";
        return itemModel;
    }

    //获取设备的当前值
    public static DataInforItemModel getCurrentValueBean(BasicInforBean basicInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        // The current value is copied as is, with no placeholder for null or empty.
        itemModel.valueText = basicInforBean.current_value;
        itemModel.titleText = "当前值";
        return itemModel;
    }

    //获取下属设备数量或者是消防主机数量.
    public static DataInforItemModel getSubNumBean(int deviceType, DeviceInforBean deviceInforBean) {
        //类型是消防主机
        if (deviceType == 0) {
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.valueText = deviceInforBean.host_device_num;
            itemModel.titleText = "消防主机数";
            return itemModel;
        } else if (deviceType == 3) {
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.valueText = deviceInforBean.water_signal_num;
            itemModel.titleText = "水信号数";
            return itemModel;
        } else if (deviceType == 6) {
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.valueText = deviceInforBean.road_num;
            itemModel.titleText = "通道数量";
            // Only the channel-count and device-count items are marked clickable. The host and
            // water-signal counts are not.
            itemModel.isCanClick = true;
            return itemModel;
        } else if (deviceType == 10 ||
                deviceType == 42 ||
                deviceType == 60 ||
                deviceType == 44 ||
                deviceType == 54 ||
                deviceType == 24) {
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.titleText = "器件数";
            itemModel.isCanClick = true;
            // Only an empty string is turned into "-". A null device_num is passed through
            // unchanged as the value text.
            if(deviceInforBean.device_num != null && deviceInforBean.device_num.isEmpty()){
                itemModel.valueText = "-";
            }else {
                itemModel.valueText = deviceInforBean.device_num;
            }
            return itemModel;
        } else if (deviceType == 36 ||
                deviceType == 50) {
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.titleText = "设备数";
            itemModel.isCanClick = true;
            // Same rule as the device-count branch above: empty becomes "-", and null is kept as
            // null.
            if(deviceInforBean.device_num != null && deviceInforBean.device_num.isEmpty()){
                itemModel.valueText = "-";
            }else {
                itemModel.valueText = deviceInforBean.device_num;
            }
            return itemModel;
        } else {
            // Unlisted types get a model with no title or value set. Callers receive an empty
            // item, never null.
            return new DataInforItemModel();
        }
    }

    //处理NB和家用信号问题
    private static int handleNBAndHomeSignal(String signal) {
        // A null signal is shown as the lowest icon rather than failing.
        if (signal != null) {
            // The string is parsed as a float, so "2" and "2.0" both match level 2. A value that
            // is not a whole number from 0 to 4 (for example "2.5" or "7") falls through to the
            // signal_0 icon. Text that is not a number makes Float.parseFloat throw
            // NumberFormatException, and nothing here catches it.
            if (Float.parseFloat(signal) == 0.0) {
                return R.mipmap.signal_0;
            } else if (Float.parseFloat(signal) == 1.0) {
                return R.mipmap.signal_1;
            } else if (Float.parseFloat(signal) == 2.0) {
                return R.mipmap.signal_2;
            } else if (Float.parseFloat(signal) == 3.0) {
                return R.mipmap.signal_3;
            } else if (Float.parseFloat(signal) == 4.0) {
                return R.mipmap.signal_4;
            }
        }
        return R.mipmap.signal_0;
    }
}
