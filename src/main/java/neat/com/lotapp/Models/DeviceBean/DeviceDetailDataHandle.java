/*
 * Turns device data into the rows of a device detail screen, in two separate ways.
 * getDeviceDetailDataSource reads a device's live state (online status, signal, battery, door,
 * counts, real-time values) and returns a header row, a status-grid row and closing rows, with the
 * layout chosen by device_style_id and filled by the small get...Bean helpers.
 * getDataSourceByDevice picks one configer builder from the menu model string and category id;
 * each builder lists field maps (title, placeholder, input kind, editable flag, default value,
 * category key) and passes them to exChangeData, which pairs them by position with the caller's
 * current values. getEditAbleState decides which of those fields stay read-only whatever the edit
 * flag says.
 */
package neat.com.lotapp.Models.DeviceBean;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.HandelData.DeviceListDataModel;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.adaptes.InspectionAdaptes.InspectionWarningReportImageAdapteModel;
import neat.com.lotapp.component.deviceBasicInforView.BasicInforBean;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.utils.PerferencesUtil;

/**
 * Builds the detail-page item lists for different device models. It picks the matching builder
 * from the model and category of a device and turns the resulting field maps into detail items.
 */
/**
 * 说明 设备详情操作
 */
/**
 * Builds the detail-item lists for several device types, from the device parameters and the
 * editable state of each field.
 */
/**
 * 根据设备类型获取设备信息item默认值
 */
public class DeviceDetailDataHandle {


    /**
     * Overwritten from the stored preferences on every call to getDataSourceByDevice, so it holds
     * the user record of the most recent call; being static, it is shared by every caller and
     * every thread.
     */
    private static LoginResult.UserInforModel mUserInforModel;
    //添加和修改 basicInforView 样式类型，根据传入值来变化样式
    public static int EditType = 0;
    //普通样式
    public static int NORMAL_TYPE = 2;
    //开关样式
    public static int SWITCH_TYPE = 1;
    /**
     * Integer code for the radio-group style; the field maps in this class mark that style with
     * the string "RadioGroupType" from EditTypeEnum, not with this number.
     */
    public static int RadioGroupType = 3;
    //选择
    public static int SelectType = 1;
    //不需要选择
    public static int MapLocationType = 2;
    /**
     * AnalogSingle has no initializer, so as a static int it starts at 0, which keeps it distinct
     * from SwitchSingle's value of 1.
     */
    public static  int SwitchSingle = 1;
    public static  int AnalogSingle;

    /**
     * Category keys: each builder stores one of these in item_infor_category so a row can be
     * identified without relying on its title. getEditAbleState compares categories with ==, so a
     * category only counts as one of these if it is this very field (or the same string literal,
     * which Java interns to the same object).
     */
    public static String Pic = "Pic";
    public static String DeviceType = "DeviceType";
    public static String DeviceId = "DeviceId";
    public static String DeviceCode = "DeviceCode";
    public static String FlammableGasType = "flammableGasType";
    public static String NetworkType = "networkType";
    public static String Manufacturer = "manufacturer";
    public static String Communication = "CommunicationType";
    public static String SoftwareVersion = "SoftwareVersion";
    /**
     * These two keys hold Chinese display text (person in charge, contact phone) instead of an
     * English token; configerSmartGateway stores them as the category of its principal and phone
     * rows.
     */
    public static String Principal = "负责人";
    public static String TelNum = "联系电话";
    /**
     * Categories of the two rows that describe what a true (1) and a false (0) reading mean; only
     * the digital variant of configerWaterSignal lists them.
     */
    public static String True_dis = "True_dis";
    public static String False_dis = "False_dis";
    public static String Keypart = "Keypart";

    //建筑物，企事业单位
    public static String Buidling = "Buidling";
    /**
     * Rows with this category, like those with Domain, are forced read-only by getEditAbleState
     * before any device-type check.
     */
    public static String Enterprise = "Enterprise";
    //设备地址
    public static String DeviceAddress = "DeviceAddress";
    //所属物业
    public static String OwnerService = "OwnerService";

    /**
     * Category of the 所属中心 (owning centre) select row; every builder that lists it passes it
     * through getEditAbleState, which always returns "enAble".
     */
    public static String Domain = "Domain";
    /**
     * Category of the protocol select row, listed only by configerIntegrationData.
     */
    public static String MessageProtocol = "MessageProtocol";
    /**
     * Category of the owner-name row, listed only by configerNbSmokeSY together with the three
     * phone rows below.
     */
    public static String PersonName = "PersonName";

    /**
     * Three phone rows in configerNbSmokeSY, added in the order Tel1, Tel2, Tel3, so they take
     * current values at the same three consecutive positions.
     */
    public static String Tel1 = "Tel1";
    public static String Tel2 = "Tel2";
    public static String Tel3 = "Tel3";
    public static String Model = "Model";
    /**
     * The four alarm-level categories of the analog water-signal form; that form lists them after
     * MinNum and MaxNum, from LowerLowerLimit up to UpperUpperLimit. No ordering between the
     * values is checked here.
     */
    public static String UpperUpperLimit = "UpperUpperLimit";
    public static String UpperLimit = "UpperLimit";
    public static String LowerLimit = "LowerLimit";
    public static String LowerLowerLimit = "LowerLowerLimit";
    /**
     * The stored key text is "MaxiNum", not "MaxNum"; anything matching rows by category text has
     * to use "MaxiNum".
     */
    public static String MaxNum = "MaxiNum";
    public static String MinNum = "MinNum";
    public static String Ratio = "Ratio";
    public static String Unit = "Unit";
    /**
     * Lowercase key of the remarks row in configerNbSmokeSY, which is offered as a select with the
     * placeholder 购买/赠送 (bought/given).
     */
    public static String Des = "des";
    //公共属性
    public static String MapLocation = "MapLocation";
    /**
     * Category of the upload-period row in configerSmartGateway, which is always read-only there.
     */
    public static String UploadFre = "UploadFre";
    /**
     * Category of the name row; most builders let it follow the edit flag, but the pump-room
     * gateway builder fixes it read-only.
     */
    public static String DeviceName = "DeviceName";
    /**
     * Category of the SIM card row, listed only by configerSmartGateway and always read-only
     * there.
     */
    public static String SIMCardNum = "SIMCardNum";
    /**
     * IMEINum and IMSINum are both forced read-only by getEditAbleState; the gas detector and
     * power gateway builders use IMEINum as the category of their first row.
     */
    public static String IMEINum = "IMEINum";
    public static String IMSINum = "IMSINum";
    /**
     * Category shared by the radio-group rows: the analog/digital choice of a water signal and the
     * fan/pump choice of a pump-room device.
     */
    public static String SingalType = "SingalType";

    //用来对应datadetailview 中item的标识
    public static final String item_title = "item_title";
    /**
     * These constants carry the same text as the literal keys the builders write ("item_title",
     * "item_infor" and so on); the builders use the literals, so changing a constant's value here
     * would not change the keys in the maps.
     */
    public static final String item_infor = "item_infor";
    public static final String item_infor_category = "item_infor_category";
    public static final String item_edit_able = "item_edit_able";
    public static final String item_place_holder = "item_place_holder";
    public static final String item_edit_type = "item_edit_type";
    /**
     * The two switch titles are copied into the adapter model by exChangeData only when the row's
     * edit type is RadioGroupType; on any other row they are ignored.
     */
    public static final String switch_left_title = "switch_left_title";
    public static final String switch_right_title = "switch_right_title";

    /**
     * Static list that the three pump-room builders append NBDeviceDetailAdapterModel entries to;
     * nothing in this class clears it, and it is shared by every call and thread.
     */
    private static ArrayList<NBDeviceDetailAdapterModel> data = new ArrayList<>();

    //获取设备的连接状态
    public static DataInforItemModel getConnectStateBean(DeviceInforBean deviceInforBean) {
        // The grid cell for connection status; the title is fixed and only the value text and its
        // color depend on the device.
        DataInforItemModel itemModel = new DataInforItemModel();
        itemModel.titleText = "联网状态";
        // onlineStatus is a boxed Integer, so the null check must come first; comparing a null
        // Integer with == 2 would unbox it and throw NullPointerException.
        if (deviceInforBean.onlineStatus != null) {
            // 2 displays 在线 (online) in the online color, 1 displays 离线 (offline); any other
            // number, such as 0 or 3, and a null status both display "-" in the offline color.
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
        // The icon comes from handleNBAndHomeSignal, so a signalStatus of "3" gives signal_3 while
        // a null or non-numeric status gives signal_0; this cell sets no value text, only the
        // image and title.
        itemModel.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
        itemModel.titleText = "信号强度";
        return itemModel;
    }

    //获取 设备或主机的状态列表
    public static ArrayList<HostDeviceItemBean.EquipRunState> getDeviceStatesArr(int deviceType, DeviceInforBean deviceInforBean) {
        // Builds the state chips for the header; the caller owns the returned list.
        ArrayList<HostDeviceItemBean.EquipRunState> array = new ArrayList<>();
        //这些类型直接使用设备自带的状态列表，其余类型由告警状态生成单个状态
        if (deviceType == 45 || deviceType == 54 ||
                deviceType == 50 || deviceType == 51 ||
                deviceType == 37) {
            // A null deviceStatus leaves the list empty instead of failing, so styles 45, 54, 50,
            // 51 and 37 can show no state chip at all.
            if (deviceInforBean.deviceStatus != null) {
                array.addAll(deviceInforBean.deviceStatus);
            }
        } else {
            // Every other style gets exactly one chip made from alarmStatus: the flag keeps the
            // raw status and the title comes from PublicEnum.checkAlarmStateName.
            HostDeviceItemBean.EquipRunState equipRunState = new HostDeviceItemBean.EquipRunState();
            equipRunState.flag = deviceInforBean.alarmStatus;
            equipRunState.title = PublicEnum.checkAlarmStateName(deviceInforBean.alarmStatus);
            array.add(equipRunState);
        }
        // A new list is returned on each call; addAll copies the device's entries into it, so
        // adding to the result later does not grow deviceStatus.
        return array;
    }

    //门状态
    public static DataInforItemModel getDoorStatus(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        // doorStatus -1 reads 未识别 (not recognised), 0 reads 关闭 (closed), 1 reads 打开 (open); any
        // other number leaves the value empty rather than "-".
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
        // 0 shows 布防 (armed) and 1 shows 撤防 (disarmed); style 58 in getDeviceDetailDataSource
        // labels its button with the opposite word, so a device at 0 offers 撤防 as the action.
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
        // Both a null and an empty pollutionLevel fall back to "-"; a present value is shown
        // unchanged with no unit added.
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
        // Unlike the battery cell, a present smokeStatus is shown without appending "%", so "12"
        // displays as "12"; only the fallback for null or empty text is "-%".
        if (deviceInforBean.smokeStatus != null && !deviceInforBean.smokeStatus.isEmpty()) {
            itemModel.valueText = deviceInforBean.smokeStatus;
        } else {
            itemModel.valueText = "-%";
        }
        itemModel.titleText = "烟雾浓度";
        return itemModel;
    }

    //获取电池电量
    public static DataInforItemModel getBatteryStatBean(DeviceInforBean deviceInforBean) {
        DataInforItemModel itemModel = new DataInforItemModel();
        if (deviceInforBean.batteryStatus != null && !deviceInforBean.batteryStatus.isEmpty()) {
            // "%" is appended here, so a batteryStatus of "85" displays as "85%"; null or empty
            // text displays "-%".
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
        // Reads current_value from the header bean, so callers must set modelBean.current_value
        // before calling; styles 4, 12 to 16 and the 26/31-35/38 group all assign it first.
        itemModel.valueText = basicInforBean.current_value;
        itemModel.titleText = "当前值";
        return itemModel;
    }

    //获取下属设备数量或者是消防主机数量.
    public static DataInforItemModel getSubNumBean(int deviceType, DeviceInforBean deviceInforBean) {
        //类型是消防主机
        if (deviceType == 0) {
            // Style 0 shows the number of fire hosts from host_device_num as plain text.
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.valueText = deviceInforBean.host_device_num;
            itemModel.titleText = "消防主机数";
            return itemModel;
        } else if (deviceType == 3) {
            // Style 3 shows the water-signal count, not clickable.
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.valueText = deviceInforBean.water_signal_num;
            itemModel.titleText = "水信号数";
            return itemModel;
        } else if (deviceType == 6) {
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.valueText = deviceInforBean.road_num;
            itemModel.titleText = "通道数量";
            // Only the channel count of style 6 and the component/device counts below are marked
            // clickable; the host and water-signal counts are not.
            itemModel.isCanClick = true;
            return itemModel;
        } else if (deviceType == 10 ||
                deviceType == 42 ||
                deviceType == 60 ||
                deviceType == 44 ||
                deviceType == 54 ||
                deviceType == 24) {
            // Styles 10, 42, 60, 44, 54 and 24 share the 器件数 (component count) title and are
            // clickable.
            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.titleText = "器件数";
            itemModel.isCanClick = true;
            if(deviceInforBean.device_num != null && deviceInforBean.device_num.isEmpty()){
                itemModel.valueText = "-";
            }else {
                itemModel.valueText = deviceInforBean.device_num;
            }
            return itemModel;
        } else if (deviceType == 36 ||
                deviceType == 50) {
            DataInforItemModel itemModel = new DataInforItemModel();
            // Styles 36 and 50 show the same device_num under 设备数 (device count).
            itemModel.titleText = "设备数";
            itemModel.isCanClick = true;
            if(deviceInforBean.device_num != null && deviceInforBean.device_num.isEmpty()){
                itemModel.valueText = "-";
            }else {
                itemModel.valueText = deviceInforBean.device_num;
            }
            return itemModel;
        } else {
            // Any other style gets a model with neither title nor value set.
            return new DataInforItemModel();
        }
    }

    //处理NB和家用信号问题
    private static int handleNBAndHomeSignal(String signal) {
        // A null signal skips the parse and reaches the final return, so it also gets the signal_0
        // icon.
        if (signal != null) {
            // The string is parsed as a float, so "2" and "2.0" both match level 2. A value that
            // is not a whole number from 0 to 4 (for example "2.5" or "7") falls through to the
            // signal_0 icon. Text that is not a number, such as an empty string, also gets the
            // signal_0 icon.
            try {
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
            } catch (NumberFormatException e) {
            }
        }
        return R.mipmap.signal_0;
    }

    /**
     * Builds the live-status list for one device: a header row (itemType 0) with icon, name, style
     * and state chips, a grid row (itemType 1) with status cells, a footer row (itemType 2) only
     * when the grid holds more than four cells, and an end row (itemType 3) that is always last.
     * The layout is chosen by parmeterBean.device_style_id; an id no branch handles gives a list
     * holding only the end row. The context argument is not read here.
     */
    public static ArrayList<DeviceDetailItemBean> getDeviceDetailDataSource(Context context, DeviceListDataModel.ParmeterBean parmeterBean, DeviceInforBean boolBean) {
        ArrayList<DeviceDetailItemBean> dataSource = new ArrayList<>();
        // The token is joined with "&", so it lands after whatever pictureUrl already holds;
        // string concatenation turns a null pictureUrl into the text "null".
        String deviceIconUrl = boolBean.pictureUrl + "&token=" + NetHandle.getInstance().TOKEN;
        BasicInforBean modelBean = new BasicInforBean();
        // Grid cells collected by the chosen branch; its final size decides whether the footer row
        // is added.
        ArrayList<Object> infrmationArr = new ArrayList<>();

        //基础头视图数据模型
        DeviceDetailItemBean basicDeviceBean = new DeviceDetailItemBean();
        // Every branch sets itemType 0 again; the header is always the first row when a branch
        // runs.
        basicDeviceBean.itemType = 0;
        //设备数据值展示模型
        DeviceDetailItemBean deviceDataBean = new DeviceDetailItemBean();
        deviceDataBean.itemType = 1;
        //始终追加在列表末尾
        DeviceDetailItemBean endBean = new DeviceDetailItemBean();
        // Added unconditionally after the branches, so it is the last row for every style.
        endBean.itemType = 3;
        //信息项多于4条时追加
        DeviceDetailItemBean footerBean = new DeviceDetailItemBean();
        // Only added when the grid has more than four cells; for example style 64 adds five cells
        // and gets it, style 12 adds four and does not.
        footerBean.itemType = 2;

        modelBean.device_icon_url = deviceIconUrl;
        modelBean.device_name = boolBean.device_name;
        modelBean.device_type = parmeterBean.device_style_id;
        // The state chips are computed before branching; the 25/37 branch may replace them with a
        // single alarm chip.
        modelBean.deviceStatus = DeviceDetailDataHandle.getDeviceStatesArr(parmeterBean.device_style_id, boolBean);
        // Logs the style id under the tag "111" at error level on every call.
        Log.e("111", "getDeviceDetailDataSource: " + parmeterBean.device_style_id);

        // Style 62: header without a function button, then signal, battery and door cells.
        if (parmeterBean.device_style_id == 62) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getBatteryStatBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getDoorStatus(boolBean));

            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);

        } else if (parmeterBean.device_style_id == 58) {
            // Style 58: the header button toggles arming, and the grid shows signal, battery,
            // arming state and door state, four cells and so no footer.
            basicDeviceBean.itemType = 0;
            // The same handle image is used for the enabled and disabled states, so only
            // isFunctionAble changes how the button behaves.
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn;
            // The button names the action opposite the current state: status 0 offers 撤防 (disarm),
            // 1 offers 布防 (arm), and any other value disables the button with empty text.
            if(boolBean.doorMegneticStatus==0){
                modelBean.function_button_text = "撤防";
                modelBean.isFunctionAble = true;
            }else if(boolBean.doorMegneticStatus==1){
                modelBean.function_button_text = "布防";
                modelBean.isFunctionAble = true;
            }else{
                modelBean.function_button_text = "";
                modelBean.isFunctionAble = false;
            }

            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getBatteryStatBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getDoorMegneticStatus(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getDoorStatus(boolBean));

            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);

        }  else if (parmeterBean.device_style_id == 51) {
            // Style 51: the header carries an always-enabled 设置 (settings) button.
            basicDeviceBean.itemType = 0;
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "设置";
            basicDeviceBean.dataObjec = modelBean;

            DataInforItemModel itemModel = new DataInforItemModel();
            itemModel.titleText = "设备开关";
            itemModel.isCanClick = false;
            // switchStatus 1 shows 开 (on); every other value, 0 included, shows 关 (off).
            if(boolBean.switchStatus==1){
                itemModel.valueText = "开";
            }else{
                itemModel.valueText = "关";
            }
            infrmationArr.add(itemModel);

            //数值型的值保留两位小数，无法解析时原样显示
            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                // Example: itemValue "3.5" with unit "MPa" becomes "3.50MPa", "7" becomes "7.00",
                // and "abc" stays "abc" because the parse exception is swallowed.
                DataInforItemModel itemModel1 = new DataInforItemModel();
                // dataItems must not be null here; an enhanced for loop over null throws
                // NullPointerException.
                String  valueStr= valueBean.itemValue;
                try {
                    double valuedouble = Double.parseDouble(valueBean.itemValue);
                    // String.format uses the default locale, so the decimal separator follows the
                    // device's language setting.
                    valueStr = String.format("%.2f",valuedouble);
                }catch (Exception e){}
                itemModel1.titleText = valueBean.itemName;
                // A null unit adds nothing; an empty-string unit also adds nothing visible but
                // takes the else branch.
                if (valueBean.itemUnit == null) {
                    itemModel1.valueText = valueStr;
                } else {
                    itemModel1.valueText = valueStr + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel1);
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        }  else if (parmeterBean.device_style_id == 50) {
            // Style 50: connection, signal and device-count cells in that order, with no function
            // button.
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);

        } else if (parmeterBean.device_style_id == 0) {
            // Style 0: connection status and host count only, with no signal cell.
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);

        } else if (parmeterBean.device_style_id == 1) {
            // Style 1: only the header is added; the grid row is skipped, so the list is header
            // then end row.
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            dataSource.add(basicDeviceBean);
        } else if (parmeterBean.device_style_id == 3) {
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            // Style 3: the grid order follows the add calls, so signal comes before connection
            // even though connection is fetched first.
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 4) {
            basicDeviceBean.itemType = 0;
            // Style 4 shows value with no unit; a null or empty value becomes "-", and the grid
            // holds just the current-value cell.
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getCurrentValueBean(modelBean));
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 12) {
            basicDeviceBean.itemType = 0;
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                // value and unitOfMeasurement are joined directly, so "25" and "℃" give "25℃";
                // without a value the header shows "-" and the unit is dropped.
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            // Four cells (signal, connection, battery, current value), so style 12 never gets the
            // footer.
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 13) {
            basicDeviceBean.itemType = 0;
            // Style 13 uses the same header value rule and the same four cells as style 12.
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 14) {
            basicDeviceBean.itemType = 0;
            // Style 14 repeats the style 12 layout.
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 38) || (parmeterBean.device_style_id == 26) || (parmeterBean.device_style_id == 35) || (parmeterBean.device_style_id == 33) || (parmeterBean.device_style_id == 34) || (parmeterBean.device_style_id == 32) || (parmeterBean.device_style_id == 31)) {
            basicDeviceBean.itemType = 0;
            // Styles 38, 26, 35, 33, 34, 32 and 31 share the style 12 layout: joined value and
            // unit in the header, four grid cells.
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 15) {
            basicDeviceBean.itemType = 0;
            // Style 15 repeats the style 12 layout.
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 16) {
            basicDeviceBean.itemType = 0;
            // Style 16 repeats the style 12 layout.
            if (boolBean.value != null && !boolBean.value.isEmpty()) {
                modelBean.current_value = boolBean.value + boolBean.unitOfMeasurement;
            } else {
                modelBean.current_value = "-";
            }
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getCurrentValueBean(modelBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 6) {
            // Style 6 shows a 维护 (maintenance) button, enabled only when onlineStatus is exactly
            // 2; a null status counts as not online.
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "维护";
            if(boolBean.onlineStatus!=null&&boolBean.onlineStatus==2){
                modelBean.isFunctionAble = true;
            }else{
                modelBean.isFunctionAble = false;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 10) {
            // Style 10 shows a 复位 (reset) button that is always enabled; the grid holds signal,
            // connection and component count.
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "复位";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 19) {
            // Style 19 shows an always-enabled 自检 (self-test) button; the grid has only signal and
            // battery.
            modelBean.function_image_able =  R.mipmap.cs_able;
            modelBean.function_image_enAble = R.mipmap.cs_enable;
            modelBean.function_button_text = "自检";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 42) || (parmeterBean.device_style_id == 60)) {
            // Styles 42 and 60 use the style 10 layout with the reset button.
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "复位";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 43) || (parmeterBean.device_style_id == 61)) {
            // Style 61 clears the button text and disables it without setting images; style 43
            // gets the self-test button.
            if (parmeterBean.device_style_id == 61) {
                modelBean.function_button_text = "";
                modelBean.isFunctionAble = false;
            } else {
                modelBean.function_image_able = R.mipmap.cs_able;
                modelBean.function_image_enAble = R.mipmap.cs_enable;
                modelBean.function_button_text = "自检";
                modelBean.isFunctionAble = true;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 44) {
            // Style 44: 操作 (operate) button always enabled; grid order is signal, battery, relay
            // count, component count.
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);

            DataInforItemModel itemModel4 = new DataInforItemModel();
            // relayNum is shown exactly as received, with no fallback for null or empty text.
            itemModel4.valueText = boolBean.relayNum;
            itemModel4.titleText = "中继数";
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel4);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 54) {
            // Style 54: operate button plus signal, battery and component count.
            modelBean.function_image_able = R.mipmap.wh_able;
            modelBean.function_image_enAble = R.mipmap.wh_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 45) {
            // Style 45 matches style 19: self-test button, signal and battery.
            modelBean.function_image_able = R.mipmap.cs_able;
            modelBean.function_image_enAble = R.mipmap.cs_enable;
            modelBean.function_button_text = "自检";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 9) || (parmeterBean.device_style_id == 46)) {
            // Styles 9 and 46 offer a 消音 (silence) button that is enabled only while alarmStatus
            // is 1.
            modelBean.function_image_able = R.mipmap.xy_able;
            modelBean.function_image_enAble = R.mipmap.xy_enable;
            modelBean.function_button_text = "消音";
            if(boolBean.alarmStatus==1){
                modelBean.isFunctionAble = true;
            }else{
                modelBean.isFunctionAble = false;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 39) {
            // Style 39: operate button with the silence images, always enabled; grid is signal,
            // connection, battery.
            modelBean.function_image_able = R.mipmap.xy_able;
            modelBean.function_image_enAble = R.mipmap.xy_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 64) {
            // Style 64 adds smoke concentration and labyrinth pollution to the usual three cells,
            // five in all, so this style always gets the footer row.
            modelBean.function_image_able = R.mipmap.xy_able;
            modelBean.function_image_enAble = R.mipmap.xy_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            DataInforItemModel itemModel3 = DeviceDetailDataHandle.getSmokeStatusBean(boolBean);
            DataInforItemModel itemModel4 = DeviceDetailDataHandle.getPollutionLevelBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            infrmationArr.add(itemModel3);
            infrmationArr.add(itemModel4);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 30) || (parmeterBean.device_style_id == 40)) {
            // Styles 30 and 40: operate button; the grid keeps only signal and connection.
            modelBean.function_image_able = R.mipmap.xy_able;
            modelBean.function_image_enAble = R.mipmap.xy_enable;
            modelBean.function_button_text = "操作";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 29) || (parmeterBean.device_style_id == 41)) {
            // Styles 29 and 41 set no button fields; the grid shows signal, connection and
            // battery.
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            DataInforItemModel itemModel = DeviceDetailDataHandle.getConnectStateBean(boolBean);
            DataInforItemModel itemModel1 = DeviceDetailDataHandle.getSignalStateBean(boolBean);
            DataInforItemModel itemModel2 = DeviceDetailDataHandle.getBatteryStatBean(boolBean);
            infrmationArr.add(itemModel1);
            infrmationArr.add(itemModel);
            infrmationArr.add(itemModel2);
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 17) {
            // Style 17: connection first, then one cell per real-time item, so three items give
            // four cells and no footer while four items give five and add it.
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 22) {
            // Style 22: always-enabled operate button, connection, then the real-time items.
            modelBean.function_image_able = R.mipmap.handle_btn;
            modelBean.function_image_enAble = R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "操作";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 23) {
            // Style 23 uses a separate disabled image and enables the operate button only when
            // onlineStatus is 2.
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn_enable;
            modelBean.function_button_text = "操作";
            if(boolBean.onlineStatus!=null&&boolBean.onlineStatus==2){
                modelBean.isFunctionAble = true;
            }else{
                modelBean.isFunctionAble = false;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 47) {
            // Style 47 matches style 23: operate button gated on online status, connection, then
            // real-time items.
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn_enable;
            modelBean.function_button_text = "操作";
            if(boolBean.onlineStatus!=null&&boolBean.onlineStatus==2){
                modelBean.isFunctionAble = true;
            }else{
                modelBean.isFunctionAble = false;
            }
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 59) {
            // Style 59 offers an always-enabled 阈值 (threshold) button; connection and signal
            // precede the real-time items.
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn_enable;
            modelBean.function_button_text = "阈值";
            modelBean.isFunctionAble = true;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 18) {
            // Style 18: no button fields set; connection then real-time items.
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;

            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 21) || (parmeterBean.device_style_id == 28) || (parmeterBean.device_style_id == 27) || (parmeterBean.device_style_id == 52) || (parmeterBean.device_style_id == 55)) {
            // Styles 21, 28, 27, 52 and 55 show only the signal cell, except 55, which adds
            // connection after it.
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "操作";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));
            if (parmeterBean.device_style_id == 55) {
                infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 57) {
            // Style 57: operate button, connection, signal, then real-time items.
            modelBean.function_image_able = R.mipmap.handle_btn;
            modelBean.function_image_enAble = R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "操作";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 56) || (parmeterBean.device_style_id == 63)) {
            // Styles 56 and 63 disable the button and set no text or images; connection, signal
            // and real-time items follow.
            modelBean.isFunctionAble = false;
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            infrmationArr.add(DeviceDetailDataHandle.getConnectStateBean(boolBean));
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 20) {
            // Style 20: operate button, signal, then real-time items with no connection cell.
            modelBean.function_image_able =  R.mipmap.handle_btn;
            modelBean.function_image_enAble =  R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "操作";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            infrmationArr.add(DeviceDetailDataHandle.getSignalStateBean(boolBean));

            for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                DataInforItemModel itemModel = new DataInforItemModel();
                itemModel.titleText = valueBean.itemName;
                if (valueBean.itemUnit == null) {
                    itemModel.valueText = valueBean.itemValue;
                } else {
                    itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                }
                infrmationArr.add(itemModel);
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 24) {
            // Style 24: the grid holds only the component count.
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            infrmationArr.add(DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean));
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if (parmeterBean.device_style_id == 36) {
            // Style 36 offers an always-enabled 配置 (configure) button and the device count.
            modelBean.function_image_able = R.mipmap.handle_btn;
            modelBean.function_image_enAble = R.mipmap.handle_btn;
            modelBean.isFunctionAble = true;
            modelBean.function_button_text = "配置";
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;

            infrmationArr.add(DeviceDetailDataHandle.getSubNumBean(parmeterBean.device_style_id, boolBean));
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        } else if ((parmeterBean.device_style_id == 25) || (parmeterBean.device_style_id == 37)) {
            // Styles 25 and 37 split on the device's own type string.
            basicDeviceBean.itemType = 0;
            basicDeviceBean.dataObjec = modelBean;
            // device_type must not be null because equals is called on it; types "15" and "16"
            // skip this block and list real-time items instead.
            if ((!boolBean.device_type.equals("15")) && (!boolBean.device_type.equals("16"))){
                //设备状态只显示报警状态
                HostDeviceItemBean.EquipRunState alarmBean = new HostDeviceItemBean.EquipRunState();
                // The chips built before branching are replaced by this single alarm chip, so the
                // header never shows the device's own state list here.
                alarmBean.flag = boolBean.alarmStatus;
                alarmBean.title = PublicEnum.checkAlarmStateName(boolBean.alarmStatus);

                ArrayList<HostDeviceItemBean.EquipRunState> arr = new ArrayList<>();
                arr.add(alarmBean);
                modelBean.deviceStatus = arr;

                // Only device type "1" gets a start/stop button; other types keep whatever button
                // fields BasicInforBean starts with.
                if(boolBean.device_type.equals("1")){
                    //电源与手自动状态均为1时才可启停
                    if(boolBean.powerStatus==1&&boolBean.operatingStatus==1){
                        // runStatus 1 offers 停止 (stop) and sets the icon to rotate; runStatus 2
                        // offers 启动 (start) without rotation; any other runStatus leaves the
                        // button fields unchanged.
                        if(boolBean.runStatus==1){
                            modelBean.function_image_able = R.mipmap.stop_btn;
                            modelBean.function_image_enAble = R.mipmap.stop_btn;
                            modelBean.isFunctionAble = true;
                            modelBean.is_device_icon_rotate = true;
                            modelBean.function_button_text = "停止";
                        }else  if(boolBean.runStatus==2){
                            modelBean.function_image_able = R.mipmap.start_btn;
                            modelBean.function_image_enAble = R.mipmap.start_btn;
                            modelBean.isFunctionAble = true;
                            modelBean.is_device_icon_rotate = false;
                            modelBean.function_button_text = "启动";
                        }
                    }

                }else{
                    String device_type = boolBean.device_type;
                }

                // The three status cells show the description texts as received, with no fallback
                // for null.
                DataInforItemModel powerBean = new DataInforItemModel();
                powerBean.titleText = "电源状态";
                powerBean.valueText = boolBean.powerStatusDesc;
                DataInforItemModel operateBean = new DataInforItemModel();
                operateBean.titleText = "手自动状态";
                operateBean.valueText = boolBean.operatingStatusDesc;
                DataInforItemModel runStateBean = new DataInforItemModel();
                runStateBean.titleText = "运行状态";
                runStateBean.valueText = boolBean.runStatusDesc;
                infrmationArr.add(powerBean);
                infrmationArr.add(operateBean);
                infrmationArr.add(runStateBean);
            }else{
                // For types "15" and "16" the header keeps the chips from getDeviceStatesArr: the
                // device's own list for style 37 and a single alarm chip for style 25.
                for (DeviceInforBean.DeviceRealTimeValueBean valueBean : boolBean.dataItems) {
                    DataInforItemModel itemModel = new DataInforItemModel();
                    itemModel.titleText = valueBean.itemName;
                    if (valueBean.itemUnit == null) {
                        itemModel.valueText = valueBean.itemValue;
                    } else {
                        itemModel.valueText = valueBean.itemValue + valueBean.itemUnit;
                    }
                    infrmationArr.add(itemModel);
                }
            }
            deviceDataBean.dataObjec = infrmationArr;
            dataSource.add(basicDeviceBean);
            dataSource.add(deviceDataBean);
        }

        // The threshold is strictly more than four, so exactly four cells produce no footer row.
        if (infrmationArr.size() > 4) {
            dataSource.add(footerBean);
        }
        //最后一个元素
        dataSource.add(endBean);
        // The end row is always appended last, so even an unhandled style returns a one-element
        // list.
        return dataSource;
    }

    /**
     * 供给单个设备详情的列表
     */
    public static ArrayList<DeviceDetailItemBean> getDataSourceByDevice(Context mContext, DeviceListDataModel.ParmeterBean bean, ArrayList<String> usedNumbers) {
        // The user record is refreshed before dispatch. The builder is chosen by comparing
        // mMenuModel.model with fixed strings, which requires model to be non-null, and then by
        // category_id; the category-only cases at the bottom are reached only when no model string
        // matched.
        mUserInforModel = PerferencesUtil.getInstance().getUserInfor(mContext);
        //一体机
        if (bean.mMenuModel.model.equals("NT9009")) {
            // Model NT9009 with category 1 is the host form; any other category of that model gets
            // the sub-device form.
            if ((bean.mMenuModel.category_id == 1)) { //主机
                return configerIntegrationHostData(bean, usedNumbers);
            } else { //子设备
                return configerIntegrationData(bean, usedNumbers);
            }
        }
        //NT8327
        if (bean.mMenuModel.model.equals("NT8327")) {
            // NT8327 with category 4 is a water signal; every other category of that model is
            // water equipment.
            if (bean.mMenuModel.category_id == 4) { //信号
                return configerWaterSignal(bean, usedNumbers);
            } else { //设备
                return configerWaterEquipment(bean, usedNumbers);
            }
        }
        //TPSE-1水监测设备
        if (bean.mMenuModel.model.equals("NT8161A")) {
            // The three TPSE models, NT8161A, NT8164A and NT8167A, share one builder.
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
            // Seven models share the MK gateway form, which identifies devices by DeviceId instead
            // of a device code.
            return configerMkGateway(bean, usedNumbers);
            //WX水监测设备
        } else if (bean.mMenuModel.model.equals("NT8161B")) {
            // NT8161B and NT8164B share the WX water-monitoring form.
            return configerWXWaterMonitoring(bean, usedNumbers);
        } else if (bean.mMenuModel.model.equals("NT8164B")) {
            return configerWXWaterMonitoring(bean, usedNumbers);
            //智能网关
        } else if (bean.mMenuModel.model.equals("NT8126")) {
            // NT8126 takes the smart-gateway form, the only one with SIM, upload period and ratio
            // rows.
            return configerSmartGateway(bean, usedNumbers);
            //家庭智能网关
        } else if (bean.mMenuModel.model.equals("NT8140B")) {
            if (bean.mMenuModel.category_id == 19) { //设备
                // NT8140B splits on category 19: devices get the component form, anything else the
                // home-gateway form.
                return configerHomeGatewayDevice(bean, usedNumbers);
            } else { //网关
                return configerHomeGateway(bean, usedNumbers);
            }
        } else if (bean.mMenuModel.model.equals("NT8140A")) {
            if (bean.mMenuModel.category_id == 43) { //设备
                // NT8140A with category 43 and NT8140L with category 61 both use
                // configer8140ADevice; other categories of either model fall back to the
                // home-gateway form.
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
            if (bean.mMenuModel.category_id == 45) { //网关设备
                // NT8180 splits three ways: category 45 is a gateway device, 54 a relay, anything
                // else the 8180 gateway form.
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
            // YB035, NT9140B and NT9141B use the standard smoke form.
            return configerNbSmoke(bean, usedNumbers);
        }
        //8131/8132，沈阳标记的设备单独处理
        else if (bean.mMenuModel.model.equals("8131/8132")) {
            // The tag check is null-safe; only the exact tag "ShenYang" selects the extended form
            // with owner, phones, remarks and picture rows.
            if(bean.mMenuModel.tag!=null&&bean.mMenuModel.tag.equals("ShenYang")){
                return configerNbSmokeSY(bean, usedNumbers);
            } else  {
               return configerNbSmoke(bean, usedNumbers);
            }
        }
        //NT8141模块
        else if (bean.mMenuModel.model.equals("NT8141")) {
            // NT8141 follows the same tag rule as the 8131/8132 model.
            if(bean.mMenuModel.tag!=null&&bean.mMenuModel.tag.equals("ShenYang")){
                return configerNbSmokeSY(bean, usedNumbers);
            } else  {
                return configerNbSmoke(bean, usedNumbers);
            }

        }
        //NT8131CAT1
        else if (bean.mMenuModel.model.equals("NT8131CAT1")) {
            // NT8131CAT1 always uses the standard smoke form, whatever its tag.
            return configerNbSmoke(bean, usedNumbers);
        }
        //8127集成智能供电网关
        else if (bean.mMenuModel.model.equals("NT8127A") ||
                bean.mMenuModel.model.equals("NT8127B")) {
            // NT8127A, NT8127B, NT8127C, DT_210NB, DT_240 and NT8128A all use the integrated smart
            // power gateway form.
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
            // Nine gas-detector models share one builder, which itself relabels the first row for
            // GTB60S.
            return configerGasDetector(bean, usedNumbers);
        }
        //8160水泵房网关设备
        else if (bean.mMenuModel.model.equals("NT8160A") && bean.mMenuModel.category_id == 24) {
            // This specific NT8160A category 24 check must stay before the general NT8160A branch
            // below; swapped, those devices would get the gateway form.
            return configerPumpRoomGatewayDeviceData(bean, usedNumbers);
        }
        //8335设备
        else if (bean.mMenuModel.model.equals("NT8335A") && bean.mMenuModel.category_id == 37) {
            // Likewise NT8335A with category 37 must be tested before the general NT8335A branch.
            return configerPumpRoomGateway8335DeviceData(bean, usedNumbers);
        }
        // 水泵房网关
        else if (bean.mMenuModel.model.equals("NT8160A") || bean.mMenuModel.model.equals("NT8335A")) {
            // Any other category of NT8160A or NT8335A gets the pump-room gateway form.
            return configerPumpRoomGatewayData(bean, usedNumbers);
        }
        //NT8155A
        else if (bean.mMenuModel.model.equals("NT8155A")) {
            // NT8155A and NT8153A get builders with identical rows and row order.
            return configerNbReport(bean, usedNumbers);
        }
        //NT8153A
        else if (bean.mMenuModel.model.equals("NT8153A")) {
            return configerNbVoiceLight(bean, usedNumbers);
        }
        //按类别区分
        else if (bean.mMenuModel.category_id == 50) {
            // Category fallbacks: for example a model string not listed above with category 58
            // gets the NB8368 form.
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
            // An unmatched model and category gives an empty list, not null.
            return new ArrayList<DeviceDetailItemBean>();
        }
    }

    /**
     * JL200 子设备详情数据
     */
    private static ArrayList<DeviceDetailItemBean> configerJL200ChildData(DeviceListDataModel.ParmeterBean bean, ArrayList<String> usedNumbers) {
        // JL200 child devices get three rows in the order address, name, type, so
        // usedNumbers.get(0) fills the address row. Only the name follows the edit flag; address
        // and type are fixed to "enAble".
        String edit;
        // true maps to "able" and false to "enAble"; despite its spelling, "enAble" is the
        // read-only value (see ItemEditAble).
        if (bean.isEdit) {
            edit = "able";
        } else {
            edit = "enAble";
        }
        ArrayList<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("item_title", "设备地址");
        map.put("item_place_holder", "请输入设备地址");
        map.put("item_edit_type", "EditType");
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
        map2.put("item_edit_able", "enAble");
        map2.put("item_infor", "");
        map2.put("item_infor_category", DeviceType);

        list.add(map);
        list.add(map1);
        list.add(map2);
        // exChangeData pairs the three maps with usedNumbers by index; values beyond the third are
        // ignored.
        return exChangeData(list, usedNumbers);

    }

    /**
     * JL200 设备详情数据
     */
    private static ArrayList<DeviceDetailItemBean> configerJL200Data(DeviceListDataModel.ParmeterBean bean, ArrayList<String> usedNumbers) {
        // The JL200 form has seven rows; the code row is always read-only and the name, building,
        // part and address rows follow the edit flag.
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
        map.put("item_edit_able", "enAble");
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
        map2.put("item_title", "所属中心");
        map2.put("item_place_holder", "请选择所属中心");
        map2.put("item_edit_type", "SelectType");
        // getEditAbleState returns "enAble" for Domain and Enterprise whatever edit holds, so
        // these two select rows are never editable.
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

        // The add order is the contract with usedNumbers: index 0 code, 1 name, 2 centre, 3
        // enterprise, 4 building, 5 part, 6 address.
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
        // The integrated machine's sub-device form has ten rows; here even the code, type,
        // protocol and manufacturer rows follow the edit flag.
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
        // Centre and enterprise still go through getEditAbleState and so stay read-only when
        // editing.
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

        // Values map by index: 0 code, 1 name, 2 type, 3 protocol, 4 manufacturer, 5 centre, 6
        // enterprise, 7 building, 8 part, 9 address.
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
        // The integrated host form has seven rows with no centre or enterprise rows, so every row
        // follows the edit flag.
        String edit;
        if (bean.isEdit) {
            edit = "able";
        } else {
            edit = "enAble";
        }
        ArrayList<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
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

        // Values map by index: 0 code, 1 name, 2 category, 3 manufacturer, 4 building, 5 part, 6
        // address.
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
     * 配置TPSE设备设备详情的菜单
     * @param parameRuleArray 菜单规则数组
     * @return 菜单
     */
    private static ArrayList<DeviceDetailItemBean> configerTPSEWaterMonitoring(DeviceListDataModel.ParmeterBean deviceBean, ArrayList<String> parameRuleArray){
        // The TPSE water-monitoring form has ten rows ending with a GIS location row.
        ArrayList<Map<String,String>> array = new ArrayList<>();


        String able;

        if (deviceBean.isEdit){
            able = "able";
        }else {
            able = "enAble";
        }

        // The braces after each declaration are an ordinary block, not an anonymous-class
        // initializer, so the map is a plain HashMap filled immediately; the trailing semicolon is
        // an empty statement.
        Map<String,String> parameMap1 = new HashMap<>();{
            parameMap1.put("item_title","设备编码");
            parameMap1.put("item_place_holder","扫描或输入设备编码");
            parameMap1.put("item_edit_type","EditType");
            // DeviceCode is one of the categories getEditAbleState always locks, so this row is
            // read-only even in edit mode.
            parameMap1.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,DeviceCode,able));
            parameMap1.put("item_infor","");
            parameMap1.put("item_infor_category",DeviceCode);
        };

        Map<String,String> parameMap2 = new HashMap<>();{
            parameMap2.put("item_title","设备名称");
            parameMap2.put("item_place_holder","请输入设备名称");
            parameMap2.put("item_edit_type","EditType");
            parameMap2.put("item_edit_able",able);
            parameMap2.put("item_infor","");
            parameMap2.put("item_infor_category",DeviceName);

        };


        Map<String,String> parameMap3 = new HashMap<>();{
            parameMap3.put("item_title","生产厂商");
            // The manufacturer row has an empty placeholder and is locked by getEditAbleState.
            parameMap3.put("item_place_holder","");
            parameMap3.put("item_edit_type","EditType");
            parameMap3.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Manufacturer,able));
            parameMap3.put("item_infor","");
            parameMap3.put("item_infor_category",Manufacturer);
        };

        Map<String,String> parameMap4 = new HashMap<>();{
            parameMap4.put("item_title","联网方式");
            parameMap4.put("item_place_holder","请选择联网方式");
            parameMap4.put("item_edit_type","SelectType");
            // Communication is locked by getEditAbleState, so the network-type select is read-only
            // in both modes.
            parameMap4.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Communication,able));
            parameMap4.put("item_infor","");
            parameMap4.put("item_infor_category",Communication);
        };

        Map<String,String> parameMap5 = new HashMap<>();{
            parameMap5.put("item_title","所属中心");
            parameMap5.put("item_place_holder","请选择所属中心");
            parameMap5.put("item_edit_type","SelectType");
            parameMap5.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Domain,able));
            parameMap5.put("item_infor","");
            parameMap5.put("item_infor_category",Domain);
        };

        Map<String,String> parameMap6 = new HashMap<>();{
            parameMap6.put("item_title","所属企业");
            parameMap6.put("item_place_holder","请选择所属企业");
            parameMap6.put("item_edit_type","SelectType");
            parameMap6.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Enterprise,able));
            parameMap6.put("item_infor","");
            parameMap6.put("item_infor_category",Enterprise);
        };

        Map<String,String> parameMap7 = new HashMap<>();{
            parameMap7.put("item_title","所属建筑");
            parameMap7.put("item_place_holder","请选择所属建筑");
            parameMap7.put("item_edit_type","SelectType");
            parameMap7.put("item_edit_able",able);
            parameMap7.put("item_infor","");
            parameMap7.put("item_infor_category",Buidling);
        };

        Map<String,String> parameMap8 = new HashMap<>();{
            parameMap8.put("item_title","所属部位");
            parameMap8.put("item_place_holder","请选择所属部位");
            parameMap8.put("item_edit_type","SelectType");
            parameMap8.put("item_edit_able",able);
            parameMap8.put("item_infor","");
            parameMap8.put("item_infor_category",Keypart);
        };


        Map<String,String> parameMap9 = new HashMap<>();{
            parameMap9.put("item_title","安装位置");
            parameMap9.put("item_place_holder","请输入安装位置");
            parameMap9.put("item_edit_type","EditType");
            parameMap9.put("item_edit_able",able);
            parameMap9.put("item_infor","");
            parameMap9.put("item_infor_category",DeviceAddress);
        };

        Map<String,String> parameMap10 = new HashMap<>();{
            parameMap10.put("item_title","GIS定位");
            parameMap10.put("item_place_holder","点击进入地图描点");
            // MapLocationType marks the row that opens map picking; it follows the edit flag
            // directly.
            parameMap10.put("item_edit_type","MapLocationType");
            parameMap10.put("item_edit_able",able);
            parameMap10.put("item_infor","");
            parameMap10.put("item_infor_category",MapLocation);
        };

        // Values map by index in this add order, with the GIS row last at index 9.
        array.add(parameMap1);
        array.add(parameMap2);
        array.add(parameMap3);
        array.add(parameMap4);
        array.add(parameMap5);
        array.add(parameMap6);
        array.add(parameMap7);
        array.add(parameMap8);
        array.add(parameMap9);
        array.add(parameMap10);


        return exChangeData(array,parameRuleArray);
    }

    /**
     * 配置水信号设备详情的菜单
     * @param parameRuleArray 规则数组
     * @return 菜单
     */
    private static ArrayList<DeviceDetailItemBean> configerWaterSignal(DeviceListDataModel.ParmeterBean deviceBean, ArrayList<String> parameRuleArray){
        // The water-signal form changes shape with deviceBean.isAnalog; rows are built up front
        // and only some are added.
        ArrayList<Map<String,String>> dataArray = new ArrayList<>();

        String able;

        if (deviceBean.isEdit){
            able = "able";
        }else {
            able = "enAble";
        }

        Map<String,String> parameMap1 = new HashMap<>();{
            parameMap1.put("item_title","信号编码");
            parameMap1.put("item_place_holder","扫描或输入信号编码");
            parameMap1.put("item_edit_type","EditType");
            // The signal code is fixed read-only without going through getEditAbleState.
            parameMap1.put("item_edit_able","enAble");
            parameMap1.put("item_infor","");
            parameMap1.put("item_infor_category",DeviceCode);
        };

        Map<String,String> parameMap2 = new HashMap<>();{
            parameMap2.put("item_title","信号名称");
            parameMap2.put("item_place_holder","请输入信号名称");
            parameMap2.put("item_edit_type","EditType");
            parameMap2.put("item_edit_able",able);
            parameMap2.put("item_infor","");
            parameMap2.put("item_infor_category",DeviceName);
            // These switch titles sit on an EditType row, so exChangeData does not copy them into
            // the model.
            parameMap2.put("switch_left_title","送风机");
            parameMap2.put("switch_right_title","消防水泵");
        };


        Map<String,String> parameMap9 = new HashMap<>();{
            parameMap9.put("item_title","信号类型");
            parameMap9.put("item_place_holder","");
            // A radio-group row defaulting to "0"; exchange turns it into itemType 5 and copies
            // the 模拟量 (analog) and 数字量 (digital) titles.
            parameMap9.put("item_edit_type","RadioGroupType");
            parameMap9.put("item_edit_able",able);
            parameMap9.put("item_infor","0");
            parameMap9.put("item_infor_category",SingalType);
            parameMap9.put("switch_left_title","模拟量");
            parameMap9.put("switch_right_title","数字量");
        };

        Map<String,String> parameMap3 = new HashMap<>();{
            parameMap3.put("item_title","设备类型");
            parameMap3.put("item_place_holder","请选择设备类型");
            parameMap3.put("item_edit_type","SelectType");
            parameMap3.put("item_edit_able",able);
            parameMap3.put("item_infor","");
            parameMap3.put("item_infor_category",DeviceType);
        };

        Map<String,String> parameMap4 = new HashMap<>();{
            parameMap4.put("item_title","所属建筑");
            parameMap4.put("item_place_holder","请选择所属建筑");
            parameMap4.put("item_edit_type","SelectType");
            parameMap4.put("item_edit_able",able);
            parameMap4.put("item_infor","");
            parameMap4.put("item_infor_category",Buidling);
        };

        Map<String,String> parameMap5 = new HashMap<>();{
            parameMap5.put("item_title","所属部位");
            parameMap5.put("item_place_holder","请选择所属部位");
            parameMap5.put("item_edit_type","SelectType");
            parameMap5.put("item_edit_able",able);
            parameMap5.put("item_infor","");
            parameMap5.put("item_infor_category",Keypart);
        };


        Map<String,String> parameMap6 = new HashMap<>();{
            parameMap6.put("item_title","安装位置");
            parameMap6.put("item_place_holder","请输入安装位置");
            parameMap6.put("item_edit_type","EditType");
            parameMap6.put("item_edit_able",able);
            parameMap6.put("item_infor","");
            parameMap6.put("item_infor_category",DeviceAddress);
        };

        Map<String,String> parameMap7 = new HashMap<>();{
            parameMap7.put("item_title","真(1)值含义");
            parameMap7.put("item_place_holder","请输入真值含义");
            parameMap7.put("item_edit_type","EditType");
            parameMap7.put("item_edit_able",able);
            parameMap7.put("item_infor","");
            parameMap7.put("item_infor_category",True_dis);
        };

        Map<String,String> parameMap8 = new HashMap<>();{
            parameMap8.put("item_title","假(0)值含义");
            parameMap8.put("item_place_holder","请输入假值含义");
            parameMap8.put("item_edit_type","EditType");
            parameMap8.put("item_edit_able",able);
            parameMap8.put("item_infor","");
            parameMap8.put("item_infor_category",False_dis);
        };

        //模拟量
        Map<String,String> parameMap10 = new HashMap<>();{
            parameMap10.put("item_title","单位");
            parameMap10.put("item_place_holder","");
            parameMap10.put("item_edit_type","EditType");
            // The unit row is always read-only and has no placeholder.
            parameMap10.put("item_edit_able","enAble");
            parameMap10.put("item_infor","");
            parameMap10.put("item_infor_category",Unit);
        };

        Map<String,String> parameMap11 = new HashMap<>();{
            parameMap11.put("item_title","阈值下限");
            parameMap11.put("item_place_holder","请输入阈值下限值");
            parameMap11.put("item_edit_type","EditType");
            parameMap11.put("item_edit_able",able);
            parameMap11.put("item_infor","");
            parameMap11.put("item_infor_category",MinNum);
        };

        Map<String,String> parameMap12 = new HashMap<>();{
            parameMap12.put("item_title","阈值上限");
            parameMap12.put("item_place_holder","请输入阈值上限值");
            parameMap12.put("item_edit_type","EditType");
            parameMap12.put("item_edit_able",able);
            parameMap12.put("item_infor","");
            parameMap12.put("item_infor_category",MaxNum);
        };


        Map<String,String> parameMap13 = new HashMap<>();{
            parameMap13.put("item_title","下下限报警值");
            parameMap13.put("item_place_holder","请输入下下限报警值");
            parameMap13.put("item_edit_type","EditType");
            parameMap13.put("item_edit_able",able);
            parameMap13.put("item_infor","");
            parameMap13.put("item_infor_category",LowerLowerLimit);
        };


        Map<String,String> parameMap14 = new HashMap<>();{
            parameMap14.put("item_title","下限报警值");
            parameMap14.put("item_place_holder","请输入下限报警值");
            parameMap14.put("item_edit_type","EditType");
            parameMap14.put("item_edit_able",able);
            parameMap14.put("item_infor","");
            parameMap14.put("item_infor_category",LowerLimit);
        };


        Map<String,String> parameMap15 = new HashMap<>();{
            parameMap15.put("item_title","上限报警值");
            parameMap15.put("item_place_holder","请输入上限报警值");
            parameMap15.put("item_edit_type","EditType");
            parameMap15.put("item_edit_able",able);
            parameMap15.put("item_infor","");
            parameMap15.put("item_infor_category",UpperLimit);
        };


        Map<String,String> parameMap16 = new HashMap<>();{
            parameMap16.put("item_title","上上限报警值");
            parameMap16.put("item_place_holder","请输入上上限报警值");
            parameMap16.put("item_edit_type","EditType");
            parameMap16.put("item_edit_able",able);
            parameMap16.put("item_infor","");
            parameMap16.put("item_infor_category",UpperUpperLimit);
        };



        // Analog signals get fourteen rows and digital ones eight, and positions shift between
        // them: index 3 fills the device-type row for analog but the building row for digital, so
        // usedNumbers must be built for the same isAnalog value.
        if (deviceBean.isAnalog){

            dataArray.add(parameMap1);
            dataArray.add(parameMap2);
            dataArray.add(parameMap9);
            dataArray.add(parameMap3);
            dataArray.add(parameMap4);
            dataArray.add(parameMap5);
            dataArray.add(parameMap6);
            dataArray.add(parameMap10);
            dataArray.add(parameMap11);
            dataArray.add(parameMap12);
            dataArray.add(parameMap13);
            dataArray.add(parameMap14);
            dataArray.add(parameMap15);
            dataArray.add(parameMap16);

        }else{

            // The digital list omits the device-type, unit, range and alarm rows and ends with the
            // true and false meaning rows.
            dataArray.add(parameMap1);
            dataArray.add(parameMap2);
            dataArray.add(parameMap9);
            dataArray.add(parameMap4);
            dataArray.add(parameMap5);
            dataArray.add(parameMap6);
            dataArray.add(parameMap7);
            dataArray.add(parameMap8);

        }



        return exChangeData(dataArray,parameRuleArray);
    }





    /**
     * 配置水设备详情的菜单
     * @param parameRuleArray 规则数组
     * @return 菜单
     */
    private static ArrayList<DeviceDetailItemBean> configerWaterEquipment(DeviceListDataModel.ParmeterBean deviceBean, ArrayList<String> parameRuleArray){
        // The water-equipment form has seven rows: code, name, centre, enterprise, building, part,
        // address.
        String able;

        if (deviceBean.isEdit){
            able = "able";
        }else {
            able = "enAble";
        }
        ArrayList<Map<String,String>> array = new ArrayList<>();

        //设备编号
        Map<String,String> parameMap1 = new HashMap<>();{
            parameMap1.put("item_title","设备编码");
            parameMap1.put("item_place_holder","扫描或输入设备编码");
            parameMap1.put("item_edit_type","EditType");
            // The code row is fixed read-only; centre and enterprise are locked through
            // getEditAbleState, and the rest follow the edit flag.
            parameMap1.put("item_edit_able","enAble");
            parameMap1.put("item_infor","");
            parameMap1.put("item_infor_category",DeviceCode);
        };

        //设备名称
        Map<String,String> parameMap2 = new HashMap<>();{
            parameMap2.put("item_title","设备名称");
            parameMap2.put("item_place_holder","请输入设备名称");
            parameMap2.put("item_edit_type","EditType");
            parameMap2.put("item_edit_able",able);
            parameMap2.put("item_infor","");
            parameMap2.put("item_infor_category",DeviceName);
        };

        //所属中心
        Map<String,String> parameMap3 = new HashMap<>();{
            parameMap3.put("item_title","所属中心");
            parameMap3.put("item_place_holder","请选择所属中心");
            parameMap3.put("item_edit_type","SelectType");
            parameMap3.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Domain,able));
            parameMap3.put("item_infor","");
            parameMap3.put("item_infor_category",Domain);
        };

        //所属企业
        Map<String,String> parameMap4 = new HashMap<>();{
            parameMap4.put("item_title","所属企业");
            parameMap4.put("item_place_holder","请选择所属企业");
            parameMap4.put("item_edit_type","SelectType");
            parameMap4.put("item_edit_able",getEditAbleState(deviceBean.device_style_id,Enterprise,able));
            parameMap4.put("item_infor","");
            parameMap4.put("item_infor_category",Enterprise);
        };

        //所属建筑
        Map<String,String> parameMap5 = new HashMap<>();{
            parameMap5.put("item_title","所属建筑");
            parameMap5.put("item_place_holder","请选择所属建筑");
            parameMap5.put("item_edit_type","SelectType");
            parameMap5.put("item_edit_able",able);
            parameMap5.put("item_infor","");
            parameMap5.put("item_infor_category",Buidling);
        };

        //所属部位
        Map<String,String> parameMap6 = new HashMap<>();{
            parameMap6.put("item_title","所属部位");
            parameMap6.put("item_place_holder","请选择所属部位");
            parameMap6.put("item_edit_type","SelectType");
            parameMap6.put("item_edit_able",able);
            parameMap6.put("item_infor","");
            parameMap6.put("item_infor_category",Keypart);
        };

        //安装位置
        Map<String,String> parameMap7 = new HashMap<>();{
            parameMap7.put("item_title","安装位置");
            parameMap7.put("item_place_holder","请输入安装位置");
            parameMap7.put("item_edit_type","EditType");
            parameMap7.put("item_edit_able",able);
            parameMap7.put("item_infor","");
            parameMap7.put("item_infor_category",DeviceAddress);
        };


        array.add(parameMap1);
        array.add(parameMap2);
        array.add(parameMap3);
        array.add(parameMap4);
        array.add(parameMap5);
        array.add(parameMap6);
        array.add(parameMap7);

        return exChangeData(array,parameRuleArray);
    }


    //设置智慧网关参数
    private static ArrayList<DeviceDetailItemBean> configerSmartGateway(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> values) {
        // The smart-gateway form has twelve rows; the first four (code, SIM, upload period,
        // software version) are fixed read-only.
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
        // The ratio, principal and phone rows follow the edit flag.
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
        // The Principal and TelNum categories hold Chinese text; they are still ordinary category
        // keys for these rows.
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

        // Values map by index: 0 code, 1 SIM, 2 upload period, 3 software version, 4 name, 5
        // ratio, 6 principal, 7 phone, 8 centre, 9 enterprise, 10 building, 11 part.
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
        return exChangeData(mapArray, values);
    }

    //设置WX水质监测参数
    private static ArrayList<DeviceDetailItemBean> configerWXWaterMonitoring(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> values) {
        // The WX water-monitoring form has eleven rows, including IMEI and IMSI.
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
        // The code, manufacturer, communication, IMEI, IMSI, centre and enterprise rows all pass
        // through getEditAbleState and come back "enAble".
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
        map14.put("item_place_holder", "");
        map14.put("item_edit_type", "EditType");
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

        // Row positions follow this add order, not the variable names: index 2 is the manufacturer
        // row (map14) and index 4 the IMEI row (map5_1).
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
        // The MK gateway form has eleven rows and starts with a device ID row rather than a device
        // code.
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
        // DeviceId is among the categories getEditAbleState always locks.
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
        map11.put("item_edit_type", "MapLocationType");
        map11.put("item_edit_able", target_edit_able);
        map11.put("item_infor", "");
        map11.put("item_infor_category", MapLocation);
        // Values map by index: 0 ID, 1 name, 2 manufacturer, 3 network, 4 IMEI, 5 centre, 6
        // enterprise, 7 building, 8 part, 9 address, 10 GIS.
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
        // The home-gateway form has eight rows: code, name, centre, enterprise, building, part,
        // address, GIS.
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
        // The code row is fixed read-only; only the name, building, part, address and GIS rows
        // follow the edit flag.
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


    /**
     * The NT8180 gateway form has nine rows; compared with the home-gateway form it adds a fixed
     * read-only network row as the third entry.
     */
    private static ArrayList<DeviceDetailItemBean> configer8180HomeGateway(DeviceListDataModel.ParmeterBean deviceData,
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
        item1.put("item_title", "设备编码");
        item1.put("item_place_holder", "扫描或输入设备编码");
        item1.put("item_edit_type", "EditType");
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
        // The NetworkType row is always read-only and has no placeholder.
        item3.put("item_edit_able", "enAble");
        item3.put("item_infor", "");
        item3.put("item_infor_category", NetworkType);
        //Map-4
        Map<String, String> item4 = new HashMap<>();
        item4.put("item_title", "所属中心");
        item4.put("item_place_holder", "请选择所属中心");
        item4.put("item_edit_type", "SelectType");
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

        // Values map by index: 0 code, 1 name, 2 network, 3 centre, 4 enterprise, 5 building, 6
        // part, 7 address, 8 GIS.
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
     * Component form used for NT8140A category 43 and NT8140L category 61; it has eight rows and
     * no GIS row.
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
        item3.put("item_title", "器件类型");
        item3.put("item_place_holder", "请选择器件类型");
        item3.put("item_edit_type", "SelectType");
        // The component-type select is always read-only.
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

        // The address row is built fourth but added last, so values map as: 0 code, 1 name, 2
        // type, 3 centre, 4 enterprise, 5 building, 6 part, 7 address.
        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item5);
        data.add(item6);
        data.add(item7);
        data.add(item8);
        data.add(item4);
        return exChangeData(data, infor);
    }

    /**
     * The NT8180 gateway-device form has eight rows with a read-only communication row where other
     * component forms put the name.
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
        item2.put("item_edit_able", "enAble");
        item2.put("item_infor", "");
        item2.put("item_infor_category", DeviceDetailDataHandle.Communication);
        //Map-3
        Map<String, String> item3 = new HashMap<>();
        item3.put("item_title", "器件类型");
        item3.put("item_place_holder", "请选择器件类型");
        item3.put("item_edit_type", "SelectType");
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
        // Unlike the 8140A form, the address row keeps its built position here: index 3 is address
        // and indices 4 to 7 are centre, enterprise, building and part.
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
     * NT8140B devices get the same rows and order as configer8140ADevice, with the address row
     * last.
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


        // Values map by index: 0 code, 1 name, 2 type, 3 centre, 4 enterprise, 5 building, 6 part,
        // 7 address.
        data.add(item1);
        data.add(item2);
        data.add(item3);
        data.add(item5);
        data.add(item6);
        data.add(item7);
        data.add(item8);
        data.add(item4);
        return exChangeData(data, infor);
    }

    /**
     * The NT8180 relay form has seven rows and no name row.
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


        // Values map by index: 0 relay code, 1 communication, 2 address, 3 centre, 4 enterprise, 5
        // building, 6 part.
        data.add(item1);
        data.add(item2);
        data.add(item7);
        data.add(item3);
        data.add(item4);
        data.add(item5);
        data.add(item6);


        return exChangeData(data, infor);
    }


    //NbSmoke 配置
    private static ArrayList<DeviceDetailItemBean> configerNbSmoke(DeviceListDataModel.ParmeterBean entity, ArrayList<String> entity_device) {
        // The standard smoke-detector form has ten rows; code, type and communication are fixed
        // read-only.
        String IsAble;
        if (entity.isEdit) {
            IsAble = "able";
        } else {
            IsAble = "enAble";
        }

        ArrayList<Map<String, String>> arrayList = new ArrayList<>();

        //设备编码
        Map<String, String> deviceEntity = new HashMap<>();
        deviceEntity.put("item_title", "设备编码");
        deviceEntity.put("item_place_holder", "扫描或输入设备编码");
        deviceEntity.put("item_edit_type", "EditType");
        deviceEntity.put("item_edit_able", "enAble");
        deviceEntity.put("item_infor", "");
        deviceEntity.put("item_infor_category", DeviceCode);


        //设备名称
        Map<String, String> DeviceNameEntity = new HashMap<>();
        DeviceNameEntity.put("item_title", "设备名称");
        DeviceNameEntity.put("item_place_holder", "请输入设备名称");
        DeviceNameEntity.put("item_edit_type", "EditType");
        DeviceNameEntity.put("item_edit_able", IsAble);
        DeviceNameEntity.put("item_infor", "");
        DeviceNameEntity.put("item_infor_category", DeviceName);

        //设备类型
        Map<String, String> DeviceTypeEntity = new HashMap<>();
        DeviceTypeEntity.put("item_title", "设备类型");
        DeviceTypeEntity.put("item_place_holder", "请选择设备类型");
        DeviceTypeEntity.put("item_edit_type", "SelectType");
        DeviceTypeEntity.put("item_edit_able", "enAble");
        DeviceTypeEntity.put("item_infor", "");
        DeviceTypeEntity.put("item_infor_category", DeviceType);

        //所属域
        Map<String, String> DeviceDomainEntity = new HashMap<>();
        DeviceDomainEntity.put("item_title", "所属中心");
        DeviceDomainEntity.put("item_place_holder", "请选择所属中心");
        DeviceDomainEntity.put("item_edit_type", "SelectType");
        DeviceDomainEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Domain, IsAble));
        DeviceDomainEntity.put("item_infor", "");
        DeviceDomainEntity.put("item_infor_category", Domain);

        Map<String, String> DeviceEnterpriseEntity = new HashMap<>();
        DeviceEnterpriseEntity.put("item_title", "所属企业");
        DeviceEnterpriseEntity.put("item_place_holder", "请选择所属企业");
        DeviceEnterpriseEntity.put("item_edit_type", "SelectType");
        DeviceEnterpriseEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Enterprise, IsAble));
        DeviceEnterpriseEntity.put("item_infor", "");
        DeviceEnterpriseEntity.put("item_infor_category", Enterprise);
        //所属建筑
        Map<String, String> DeviceBuilingEntity = new HashMap<>();
        DeviceBuilingEntity.put("item_title", "所属建筑");
        DeviceBuilingEntity.put("item_place_holder", "请选择所属建筑");
        DeviceBuilingEntity.put("item_edit_type", "SelectType");
        DeviceBuilingEntity.put("item_edit_able", IsAble);
        DeviceBuilingEntity.put("item_infor", "");
        DeviceBuilingEntity.put("item_infor_category", Buidling);

        //所属部位
        Map<String, String> DeviceKeypartEntity = new HashMap<>();
        DeviceKeypartEntity.put("item_title", "所属部位");
        DeviceKeypartEntity.put("item_place_holder", "请选择所属部位");
        DeviceKeypartEntity.put("item_edit_type", "SelectType");
        DeviceKeypartEntity.put("item_edit_able", IsAble);
        DeviceKeypartEntity.put("item_infor", "");
        DeviceKeypartEntity.put("item_infor_category", Keypart);

        //安装位置
        Map<String, String> DeviceAddressEntity = new HashMap<>();
        DeviceAddressEntity.put("item_title", "安装位置");
        DeviceAddressEntity.put("item_place_holder", "请输入安装位置");
        DeviceAddressEntity.put("item_edit_type", "EditType");
        DeviceAddressEntity.put("item_edit_able", IsAble);
        DeviceAddressEntity.put("item_infor", "");
        DeviceAddressEntity.put("item_infor_category", DeviceAddress);

        //GIS 定位
        Map<String, String> DeviceMapLoactionEntity = new HashMap<>();
        DeviceMapLoactionEntity.put("item_title", "GIS定位");
        DeviceMapLoactionEntity.put("item_place_holder", "点击进入地图描点");
        DeviceMapLoactionEntity.put("item_edit_type", "MapLocationType");
        DeviceMapLoactionEntity.put("item_edit_able", IsAble);
        DeviceMapLoactionEntity.put("item_infor", "");
        DeviceMapLoactionEntity.put("item_infor_category", MapLocation);

        //通讯方式
        Map<String, String> communicationEntity = new HashMap<>();
        communicationEntity.put("item_title", "通讯方式");
        communicationEntity.put("item_place_holder", "");
        communicationEntity.put("item_edit_type", "SelectType");
        // The communication select is fixed to "enAble" directly, with an empty placeholder.
        communicationEntity.put("item_edit_able", "enAble");
        communicationEntity.put("item_infor", "");
        communicationEntity.put("item_infor_category", Communication);

        // The communication row is added fourth though built last, so values map as: 0 code, 1
        // name, 2 type, 3 communication, 4 centre, 5 enterprise, 6 building, 7 part, 8 address, 9
        // GIS.
        arrayList.add(deviceEntity);
        arrayList.add(DeviceNameEntity);
        arrayList.add(DeviceTypeEntity);
        arrayList.add(communicationEntity);
        arrayList.add(DeviceDomainEntity);
        arrayList.add(DeviceEnterpriseEntity);
        arrayList.add(DeviceBuilingEntity);
        arrayList.add(DeviceKeypartEntity);
        arrayList.add(DeviceAddressEntity);
        arrayList.add(DeviceMapLoactionEntity);

        return exChangeData(arrayList, entity_device);
    }

    //SN203  配置
    private static ArrayList<DeviceDetailItemBean> configerSN203NData(DeviceListDataModel.ParmeterBean entity, ArrayList<String> entity_device) {
        // The SN203N form (category 62) has eight rows, with no type or communication row.
        String IsAble;
        if (entity.isEdit) {
            IsAble = "able";
        } else {
            IsAble = "enAble";
        }

        ArrayList<Map<String, String>> arrayList = new ArrayList<>();

        //设备编码
        Map<String, String> deviceEntity = new HashMap<>();
        deviceEntity.put("item_title", "设备编码");
        deviceEntity.put("item_place_holder", "扫描或输入设备编码");
        deviceEntity.put("item_edit_type", "EditType");
        deviceEntity.put("item_edit_able", "enAble");
        deviceEntity.put("item_infor", "");
        deviceEntity.put("item_infor_category", DeviceCode);


        //设备名称
        Map<String, String> DeviceNameEntity = new HashMap<>();
        DeviceNameEntity.put("item_title", "设备名称");
        DeviceNameEntity.put("item_place_holder", "请输入设备名称");
        DeviceNameEntity.put("item_edit_type", "EditType");
        DeviceNameEntity.put("item_edit_able", IsAble);
        DeviceNameEntity.put("item_infor", "");
        DeviceNameEntity.put("item_infor_category", DeviceName);


        //所属域
        Map<String, String> DeviceDomainEntity = new HashMap<>();
        DeviceDomainEntity.put("item_title", "所属中心");
        DeviceDomainEntity.put("item_place_holder", "请选择所属中心");
        DeviceDomainEntity.put("item_edit_type", "SelectType");
        DeviceDomainEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Domain, IsAble));
        DeviceDomainEntity.put("item_infor", "");
        DeviceDomainEntity.put("item_infor_category", Domain);

        Map<String, String> DeviceEnterpriseEntity = new HashMap<>();
        DeviceEnterpriseEntity.put("item_title", "所属企业");
        DeviceEnterpriseEntity.put("item_place_holder", "请选择所属企业");
        DeviceEnterpriseEntity.put("item_edit_type", "SelectType");
        DeviceEnterpriseEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Enterprise, IsAble));
        DeviceEnterpriseEntity.put("item_infor", "");
        DeviceEnterpriseEntity.put("item_infor_category", Enterprise);
        //所属建筑
        Map<String, String> DeviceBuilingEntity = new HashMap<>();
        DeviceBuilingEntity.put("item_title", "所属建筑");
        DeviceBuilingEntity.put("item_place_holder", "请选择所属建筑");
        DeviceBuilingEntity.put("item_edit_type", "SelectType");
        DeviceBuilingEntity.put("item_edit_able", IsAble);
        DeviceBuilingEntity.put("item_infor", "");
        DeviceBuilingEntity.put("item_infor_category", Buidling);

        //所属部位
        Map<String, String> DeviceKeypartEntity = new HashMap<>();
        DeviceKeypartEntity.put("item_title", "所属部位");
        DeviceKeypartEntity.put("item_place_holder", "请选择所属部位");
        DeviceKeypartEntity.put("item_edit_type", "SelectType");
        DeviceKeypartEntity.put("item_edit_able", IsAble);
        DeviceKeypartEntity.put("item_infor", "");
        DeviceKeypartEntity.put("item_infor_category", Keypart);

        //安装位置
        Map<String, String> DeviceAddressEntity = new HashMap<>();
        DeviceAddressEntity.put("item_title", "安装位置");
        DeviceAddressEntity.put("item_place_holder", "请输入安装位置");
        DeviceAddressEntity.put("item_edit_type", "EditType");
        DeviceAddressEntity.put("item_edit_able", IsAble);
        DeviceAddressEntity.put("item_infor", "");
        DeviceAddressEntity.put("item_infor_category", DeviceAddress);

        //GIS 定位
        Map<String, String> DeviceMapLoactionEntity = new HashMap<>();
        DeviceMapLoactionEntity.put("item_title", "GIS定位");
        DeviceMapLoactionEntity.put("item_place_holder", "点击进入地图描点");
        DeviceMapLoactionEntity.put("item_edit_type", "MapLocationType");
        DeviceMapLoactionEntity.put("item_edit_able", IsAble);
        DeviceMapLoactionEntity.put("item_infor", "");
        DeviceMapLoactionEntity.put("item_infor_category", MapLocation);

        // Values map by index: 0 code, 1 name, 2 centre, 3 enterprise, 4 building, 5 part, 6
        // address, 7 GIS.
        arrayList.add(deviceEntity);
        arrayList.add(DeviceNameEntity);
        arrayList.add(DeviceDomainEntity);
        arrayList.add(DeviceEnterpriseEntity);
        arrayList.add(DeviceBuilingEntity);
        arrayList.add(DeviceKeypartEntity);
        arrayList.add(DeviceAddressEntity);
        arrayList.add(DeviceMapLoactionEntity);

        return exChangeData(arrayList, entity_device);
    }

    //NB8368 配置
    private static ArrayList<DeviceDetailItemBean> configerNB8368Data(DeviceListDataModel.ParmeterBean entity, ArrayList<String> entity_device) {
        // The NB8368 form (category 58) has seven rows and no GIS row.
        String IsAble;
        if (entity.isEdit) {
            IsAble = "able";
        } else {
            IsAble = "enAble";
        }

        ArrayList<Map<String, String>> arrayList = new ArrayList<>();

        //设备编码
        Map<String, String> deviceEntity = new HashMap<>();
        deviceEntity.put("item_title", "设备编码");
        deviceEntity.put("item_place_holder", "扫描或输入设备编码");
        deviceEntity.put("item_edit_type", "EditType");
        deviceEntity.put("item_edit_able", "enAble");
        deviceEntity.put("item_infor", "");
        deviceEntity.put("item_infor_category", DeviceCode);


        //设备名称
        Map<String, String> DeviceNameEntity = new HashMap<>();
        DeviceNameEntity.put("item_title", "设备名称");
        DeviceNameEntity.put("item_place_holder", "请输入设备名称");
        DeviceNameEntity.put("item_edit_type", "EditType");
        DeviceNameEntity.put("item_edit_able", IsAble);
        DeviceNameEntity.put("item_infor", "");
        DeviceNameEntity.put("item_infor_category", DeviceName);

        //所属域
        Map<String, String> DeviceDomainEntity = new HashMap<>();
        DeviceDomainEntity.put("item_title", "所属中心");
        DeviceDomainEntity.put("item_place_holder", "请选择所属中心");
        DeviceDomainEntity.put("item_edit_type", "SelectType");
        DeviceDomainEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Domain, IsAble));
        DeviceDomainEntity.put("item_infor", "");
        DeviceDomainEntity.put("item_infor_category", Domain);

        Map<String, String> DeviceEnterpriseEntity = new HashMap<>();
        DeviceEnterpriseEntity.put("item_title", "所属企业");
        DeviceEnterpriseEntity.put("item_place_holder", "请选择所属企业");
        DeviceEnterpriseEntity.put("item_edit_type", "SelectType");
        DeviceEnterpriseEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Enterprise, IsAble));
        DeviceEnterpriseEntity.put("item_infor", "");
        DeviceEnterpriseEntity.put("item_infor_category", Enterprise);
        //所属建筑
        Map<String, String> DeviceBuilingEntity = new HashMap<>();
        DeviceBuilingEntity.put("item_title", "所属建筑");
        DeviceBuilingEntity.put("item_place_holder", "请选择所属建筑");
        DeviceBuilingEntity.put("item_edit_type", "SelectType");
        DeviceBuilingEntity.put("item_edit_able", IsAble);
        DeviceBuilingEntity.put("item_infor", "");
        DeviceBuilingEntity.put("item_infor_category", Buidling);

        //所属部位
        Map<String, String> DeviceKeypartEntity = new HashMap<>();
        DeviceKeypartEntity.put("item_title", "所属部位");
        DeviceKeypartEntity.put("item_place_holder", "请选择所属部位");
        DeviceKeypartEntity.put("item_edit_type", "SelectType");
        DeviceKeypartEntity.put("item_edit_able", IsAble);
        DeviceKeypartEntity.put("item_infor", "");
        DeviceKeypartEntity.put("item_infor_category", Keypart);

        //安装位置
        Map<String, String> DeviceAddressEntity = new HashMap<>();
        DeviceAddressEntity.put("item_title", "安装位置");
        DeviceAddressEntity.put("item_place_holder", "请输入安装位置");
        DeviceAddressEntity.put("item_edit_type", "EditType");
        DeviceAddressEntity.put("item_edit_able", IsAble);
        DeviceAddressEntity.put("item_infor", "");
        DeviceAddressEntity.put("item_infor_category", DeviceAddress);


        // Values map by index: 0 code, 1 name, 2 centre, 3 enterprise, 4 building, 5 part, 6
        // address.
        arrayList.add(deviceEntity);
        arrayList.add(DeviceNameEntity);
        arrayList.add(DeviceDomainEntity);
        arrayList.add(DeviceEnterpriseEntity);
        arrayList.add(DeviceBuilingEntity);
        arrayList.add(DeviceKeypartEntity);
        arrayList.add(DeviceAddressEntity);
        return exChangeData(arrayList, entity_device);
    }

    //NbSmokeSY 配置
    private static ArrayList<DeviceDetailItemBean> configerNbSmokeSY(DeviceListDataModel.ParmeterBean entity, ArrayList<String> entity_device) {
        // The ShenYang-tagged smoke form extends the standard one to sixteen rows with owner,
        // phones, remarks and an installation picture.
        String IsAble;
        if (entity.isEdit) {
            IsAble = "able";
        } else {
            IsAble = "enAble";
        }

        ArrayList<Map<String, String>> arrayList = new ArrayList<>();

        //设备编码
        Map<String, String> deviceEntity = new HashMap<>();
        deviceEntity.put("item_title", "设备编码");
        deviceEntity.put("item_place_holder", "扫描或输入设备编码");
        deviceEntity.put("item_edit_type", "EditType");
        deviceEntity.put("item_edit_able", "enAble");
        deviceEntity.put("item_infor", "");
        deviceEntity.put("item_infor_category", DeviceCode);


        //设备名称
        Map<String, String> DeviceNameEntity = new HashMap<>();
        DeviceNameEntity.put("item_title", "设备名称");
        DeviceNameEntity.put("item_place_holder", "请输入设备名称");
        DeviceNameEntity.put("item_edit_type", "EditType");
        DeviceNameEntity.put("item_edit_able", IsAble);
        DeviceNameEntity.put("item_infor", "");
        DeviceNameEntity.put("item_infor_category", DeviceName);

        //设备类型
        Map<String, String> DeviceTypeEntity = new HashMap<>();
        DeviceTypeEntity.put("item_title", "设备类型");
        DeviceTypeEntity.put("item_place_holder", "请选择设备类型");
        DeviceTypeEntity.put("item_edit_type", "SelectType");
        DeviceTypeEntity.put("item_edit_able", "enAble");
        DeviceTypeEntity.put("item_infor", "");
        DeviceTypeEntity.put("item_infor_category", DeviceType);

        //所属域
        Map<String, String> DeviceDomainEntity = new HashMap<>();
        DeviceDomainEntity.put("item_title", "所属中心");
        DeviceDomainEntity.put("item_place_holder", "请选择所属中心");
        DeviceDomainEntity.put("item_edit_type", "SelectType");
        DeviceDomainEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Domain, IsAble));
        DeviceDomainEntity.put("item_infor", "");
        DeviceDomainEntity.put("item_infor_category", Domain);

        Map<String, String> DeviceEnterpriseEntity = new HashMap<>();
        DeviceEnterpriseEntity.put("item_title", "所属企业");
        DeviceEnterpriseEntity.put("item_place_holder", "请选择所属企业");
        DeviceEnterpriseEntity.put("item_edit_type", "SelectType");
        DeviceEnterpriseEntity.put("item_edit_able", getEditAbleState(entity.device_style_id, Enterprise, IsAble));
        DeviceEnterpriseEntity.put("item_infor", "");
        DeviceEnterpriseEntity.put("item_infor_category", Enterprise);

        //所属建筑
        Map<String, String> DeviceBuilingEntity = new HashMap<>();
        DeviceBuilingEntity.put("item_title", "所属建筑");
        DeviceBuilingEntity.put("item_place_holder", "请选择所属建筑");
        DeviceBuilingEntity.put("item_edit_type", "SelectType");
        DeviceBuilingEntity.put("item_edit_able", IsAble);
        DeviceBuilingEntity.put("item_infor", "");
        DeviceBuilingEntity.put("item_infor_category", Buidling);

        //所属部位
        Map<String, String> DeviceKeypartEntity = new HashMap<>();
        DeviceKeypartEntity.put("item_title", "所属部位");
        DeviceKeypartEntity.put("item_place_holder", "请选择所属部位");
        DeviceKeypartEntity.put("item_edit_type", "SelectType");
        DeviceKeypartEntity.put("item_edit_able", IsAble);
        DeviceKeypartEntity.put("item_infor", "");
        DeviceKeypartEntity.put("item_infor_category", Keypart);

        //安装位置
        Map<String, String> DeviceAddressEntity = new HashMap<>();
        DeviceAddressEntity.put("item_title", "安装位置");
        DeviceAddressEntity.put("item_place_holder", "请输入安装位置");
        DeviceAddressEntity.put("item_edit_type", "EditType");
        DeviceAddressEntity.put("item_edit_able", IsAble);
        DeviceAddressEntity.put("item_infor", "");
        DeviceAddressEntity.put("item_infor_category", DeviceAddress);

        //GIS 定位
        Map<String, String> DeviceMapLoactionEntity = new HashMap<>();
        DeviceMapLoactionEntity.put("item_title", "GIS定位");
        DeviceMapLoactionEntity.put("item_place_holder", "点击进入地图描点");
        DeviceMapLoactionEntity.put("item_edit_type", "MapLocationType");
        DeviceMapLoactionEntity.put("item_edit_able", IsAble);
        DeviceMapLoactionEntity.put("item_infor", "");
        DeviceMapLoactionEntity.put("item_infor_category", MapLocation);

        //业主姓名
        Map<String, String> DevicePersonNameEntity = new HashMap<>();
        DevicePersonNameEntity.put("item_title", "业主姓名");
        DevicePersonNameEntity.put("item_place_holder", "请输入业主姓名");
        DevicePersonNameEntity.put("item_edit_type", "EditType");
        DevicePersonNameEntity.put("item_edit_able", IsAble);
        DevicePersonNameEntity.put("item_infor", "");
        DevicePersonNameEntity.put("item_infor_category", PersonName);

        //联系电话1
        Map<String, String> DeviceTel1Entity = new HashMap<>();
        DeviceTel1Entity.put("item_title", "联系电话1");
        DeviceTel1Entity.put("item_place_holder", "请输入联系电话1");
        DeviceTel1Entity.put("item_edit_type", "EditType");
        DeviceTel1Entity.put("item_edit_able", IsAble);
        DeviceTel1Entity.put("item_infor", "");
        DeviceTel1Entity.put("item_infor_category", Tel1);
        //联系电话2
        Map<String, String> DeviceTel2Entity = new HashMap<>();
        DeviceTel2Entity.put("item_title", "联系电话2");
        DeviceTel2Entity.put("item_place_holder", "请输入联系电话2");
        DeviceTel2Entity.put("item_edit_type", "EditType");
        DeviceTel2Entity.put("item_edit_able", IsAble);
        DeviceTel2Entity.put("item_infor", "");
        DeviceTel2Entity.put("item_infor_category", Tel2);
        //联系电话3
        Map<String, String> DeviceTel3Entity = new HashMap<>();
        DeviceTel3Entity.put("item_title", "联系电话3");
        DeviceTel3Entity.put("item_place_holder", "请输入联系电话3");
        DeviceTel3Entity.put("item_edit_type", "EditType");
        DeviceTel3Entity.put("item_edit_able", IsAble);
        DeviceTel3Entity.put("item_infor", "");
        DeviceTel3Entity.put("item_infor_category", Tel3);

        Map<String, String> deviceDesEntity = new HashMap<>();
        deviceDesEntity.put("item_title", "备注");
        deviceDesEntity.put("item_place_holder", "购买/赠送");
        // The remarks row is a select whose placeholder lists 购买/赠送 (bought/given); it follows the
        // edit flag.
        deviceDesEntity.put("item_edit_type", "SelectType");
        deviceDesEntity.put("item_edit_able", IsAble);
        deviceDesEntity.put("item_infor", "");
        deviceDesEntity.put("item_infor_category", Des);

        Map<String, String> devicePicEndity = new HashMap<>();
        devicePicEndity.put("item_title", "安装图片");
        devicePicEndity.put("item_place_holder", "");
        // "PicSelectType" makes exChangeData give this row itemType 6 and attach an image model.
        devicePicEndity.put("item_edit_type", "PicSelectType");
        devicePicEndity.put("item_edit_able", IsAble);
        devicePicEndity.put("item_infor", "");
        devicePicEndity.put("item_infor_category", Pic);

        //通讯方式
        Map<String, String> communicationEntity = new HashMap<>();
        communicationEntity.put("item_title", "通讯方式");
        communicationEntity.put("item_place_holder", "");
        communicationEntity.put("item_edit_type", "SelectType");
        communicationEntity.put("item_edit_able", "enAble");
        communicationEntity.put("item_infor", "");
        communicationEntity.put("item_infor_category", Communication);

        // The first ten positions match configerNbSmoke, so index 9 is GIS in both; the extra rows
        // follow at indices 10 to 15, with the picture row last.
        arrayList.add(deviceEntity);
        arrayList.add(DeviceNameEntity);
        arrayList.add(DeviceTypeEntity);
        arrayList.add(communicationEntity);
        arrayList.add(DeviceDomainEntity);
        arrayList.add(DeviceEnterpriseEntity);
        arrayList.add(DeviceBuilingEntity);
        arrayList.add(DeviceKeypartEntity);
        arrayList.add(DeviceAddressEntity);
        arrayList.add(DeviceMapLoactionEntity);
        arrayList.add(DevicePersonNameEntity);
        arrayList.add(DeviceTel1Entity);
        arrayList.add(DeviceTel2Entity);
        arrayList.add(DeviceTel3Entity);
        arrayList.add(deviceDesEntity);
        arrayList.add(devicePicEndity);
        return exChangeData(arrayList, entity_device);
    }

    /**
     * The gas-detector form has ten rows; its first row is labelled as a device code for GTB60S
     * and as IMEI for every other model.
     */
    private static ArrayList<DeviceDetailItemBean> configerGasDetector(DeviceListDataModel.ParmeterBean model, ArrayList<String> realData) {

        String editAbleState;
        if (model.isEdit) {
            editAbleState = "able";
        } else {
            editAbleState = "enAble";
        }
        ArrayList<Map<String, String>> totalData = new ArrayList<>();
        Map<String, String> itemInfor_1 = new HashMap<>();
        //GTB60S类型的标题和提示不同
        if (model.mMenuModel.model.equals("GTB60S")) {
            // Only the title and placeholder change for GTB60S; the category stays IMEINum either
            // way.
            itemInfor_1.put("item_title", "设备编码");
            itemInfor_1.put("item_place_holder", "扫描或输入设备编码");
        } else {
            itemInfor_1.put("item_title", "IMEI");
            itemInfor_1.put("item_place_holder", "扫描或输入IMEI号");
        }
        itemInfor_1.put("item_edit_type", "EditType");
        // IMEINum is locked by getEditAbleState, so the first row is read-only under both labels.
        itemInfor_1.put("item_edit_able", getEditAbleState(model.device_style_id, IMEINum, editAbleState));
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
        // The detected-gas select is the only field of this form not found in the other builders,
        // and it follows the edit flag.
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

        // Values map by index: 0 IMEI or code, 1 name, 2 communication, 3 gas, 4 centre, 5
        // enterprise, 6 building, 7 part, 8 address, 9 GIS.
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

    /*
     * 组装集成智能电力网关
     * */
    private static ArrayList<DeviceDetailItemBean> configerIntegratedSmartPowerGateway(DeviceListDataModel.ParmeterBean model, ArrayList<String> realData) {
        // The integrated smart power gateway form has ten rows starting with IMEI.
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
        itemInfor_3.put("item_place_holder", "请输入设备名称");
        itemInfor_3.put("item_edit_type", "EditType");
        // DeviceType is locked by getEditAbleState only for styles 17, 18, 22, 23, 47 and 59; for
        // every other style this row follows the edit flag.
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

        // Values map by index: 0 IMEI, 1 name, 2 model, 3 network, 4 centre, 5 enterprise, 6
        // building, 7 part, 8 address, 9 GIS.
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
        // The NT8153A form has ten rows; code, type and communication are fixed read-only.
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
        itemInfor_10.put("item_edit_able", "enAble");
        itemInfor_10.put("item_infor", "");
        itemInfor_10.put("item_infor_category", Communication);

        // The communication row is added fourth, so values map as: 0 code, 1 name, 2 type, 3
        // communication, 4 centre, 5 enterprise, 6 building, 7 part, 8 address, 9 GIS.
        totalData.add(itemInfor_1);
        totalData.add(itemInfor_2);
        totalData.add(itemInfor_3);
        totalData.add(itemInfor_10);
        totalData.add(itemInfor_4);
        totalData.add(itemInfor_5);
        totalData.add(itemInfor_6);
        totalData.add(itemInfor_7);
        totalData.add(itemInfor_8);
        totalData.add(itemInfor_9);

        return exChangeData(totalData, realData);
    }

    //制作NB上报的读取数据
    private static ArrayList<DeviceDetailItemBean>  configerNbReport(DeviceListDataModel.ParmeterBean model, ArrayList<String> realData){
        //设置标记，不用的不可编辑的地方
        String editAbleState;
        // The NT8155A form builds the same ten rows in the same order as the NT8153A form.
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
        itemInfor_10.put("item_edit_able", "enAble");
        itemInfor_10.put("item_infor", "");
        itemInfor_10.put("item_infor_category", Communication);

        // Same index layout as configerNbVoiceLight, with communication at index 3.
        totalData.add(itemInfor_1);
        totalData.add(itemInfor_2);
        totalData.add(itemInfor_3);
        totalData.add(itemInfor_10);
        totalData.add(itemInfor_4);
        totalData.add(itemInfor_5);
        totalData.add(itemInfor_6);
        totalData.add(itemInfor_7);
        totalData.add(itemInfor_8);
        totalData.add(itemInfor_9);

        return exChangeData(totalData, realData);
    }

    /**
     * String forms of the row input kinds; they equal the literals the builders write, so the ==
     * checks in exChangeData match either.
     */
    public class EditTypeEnum {
        public static final String InputType = "EditType"; // 输入类型
        public static final String SelectType = "SelectType"; // 选择类型
        public static final String MapLocationType = "MapLocationType"; // 地图定位类型
        public static final String RadioGroupType = "RadioGroupType"; // 单选组类型
    }

    /**
     * The two edit states; "enAble" is the read-only value and "able" the editable one, the
     * reverse of what the spelling suggests.
     */
    public class ItemEditAble {
        public static final String enAble = "enAble"; // 不能编辑
        public static final String able = "able"; // 可编辑
    }

    /**
     * Integer row kinds mirroring SWITCH_TYPE and NORMAL_TYPE at the top of the class.
     */
    public class ItemTypeEnum {
        // 开关类型
        public static final int SWITCH_TYPE = 1; // 开关切换类型
        public static final int NORMAL_TYPE = 2;// 普通类别
    }

    /**
     * Holds style id, analog flag and edit flag; the builders in this class take
     * DeviceListDataModel.ParmeterBean instead of this type.
     */
    public static class ParmeterBean {
        public int device_style_id;
        public boolean isAnalog;
        public boolean isEdit;

        /**
         * Takes the three values in the order id, analog, edit, and assigns them directly.
         */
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
        // The pump-room gateway form has eight rows; both code and name are fixed read-only here.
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
        // The same local is reused for the enterprise row below; both calls return "enAble".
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

        // Values map by index: 0 code, 1 name, 2 centre, 3 enterprise, 4 building, 5 part, 6
        // address, 7 GIS.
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
            // This loop fills the shared static list; the method's result comes from the
            // exChangeData call after the loop.
            Map<String, String> map = dataList.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = map.get("item_title");

            // A null current value becomes an empty string in this loop, whereas exChangeData
            // copies a null value as is.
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
        // The returned rows are built afresh by exChangeData from the same maps and values.
        return exChangeData(dataList, currentValue);
    }

    /**
     * 配置风机/水泵设备初始化数据
     */
    private static ArrayList<DeviceDetailItemBean> configerPumpRoomGatewayDeviceData(DeviceListDataModel.ParmeterBean parmeter, ArrayList<String> currentValue) {
        //--1.设备编码 2.设备类型 3.设备名称 4.Buidling 5.Keypart 6.DeviceAddress
        boolean isEdit = parmeter.isEdit;

        // The pump-room fan/pump device form has six rows with a read-only radio row second.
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
        // The fan/pump choice is a radio row defaulting to "0" with left title 风机 (fan) and right
        // title 水泵 (pump), but it is fixed read-only.
        deviceType.put("item_edit_type", EditTypeEnum.RadioGroupType);
        deviceType.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        deviceType.put("item_infor", "0");
        deviceType.put("item_infor_category", DeviceDetailDataHandle.SingalType);//---item 种类
        deviceType.put("switch_left_title", "风机");
        deviceType.put("switch_right_title", "水泵");


        // Values map by index: 0 code, 1 fan/pump choice, 2 name, 3 building, 4 part, 5 address.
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
            // The == works because the map value is the same interned literal as the constant, so
            // the switch titles are copied for the radio row.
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

        // The NT8335A component form has three rows, all fixed read-only, and the edit flag is not
        // consulted.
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


        Map<String, String> DeviceAddress1 = new HashMap<>();
        DeviceAddress1.put("item_title", "安装位置");
        DeviceAddress1.put("item_place_holder", "");
        DeviceAddress1.put("item_edit_type", EditTypeEnum.InputType);
        DeviceAddress1.put("item_edit_able", ItemEditAble.enAble);//--编辑状态
        DeviceAddress1.put("item_infor", "");
        DeviceAddress1.put("item_infor_category", DeviceType);//---item 种类


        // Values map by index: 0 component address, 1 component type, 2 install location.
        dataList.add(deviceCode);
        dataList.add(deviceName);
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
            data.add(model);
        }
        // As in the other pump-room builders, the result comes from exChangeData, not from the
        // loop above.
        return exChangeData(dataList, currentValue);
    }

    /**
     * Converts field maps into list rows, one per map in list order. Row i takes
     * currentValue.get(i) when that index exists (a null entry stays null), otherwise the map's
     * own item_infor default. Example: three maps and a one-element currentValue fill row 0 from
     * the value and rows 1 and 2 from their defaults; extra values past the last map are ignored.
     */
    public static ArrayList<DeviceDetailItemBean> exChangeData(ArrayList<Map<String, String>> data, ArrayList<String> currentValue) {
        ArrayList<DeviceDetailItemBean> exChangeData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            final DeviceDetailItemBean itemBean = new DeviceDetailItemBean();
            Map<String, String> map = data.get(i);
            NBDeviceDetailAdapterModel model = new NBDeviceDetailAdapterModel();
            model.item_title = map.get("item_title");
            // A null currentValue list is treated like an empty one, so every row keeps its
            // default.
            if (currentValue != null && currentValue.size() > i) {
                model.item_infor = currentValue.get(i);
            } else {
                model.item_infor = map.get("item_infor");
            }
            model.item_place_holder = map.get("item_place_holder");
            model.item_edit_able = map.get("item_edit_able");
            model.item_infor_category = map.get("item_infor_category");
            model.item_edit_type = map.get("item_edit_type");
            // Edit types are compared by reference; this matches because the builders store
            // literals, which Java interns to the same object as the constants.
            if (model.item_edit_type == EditTypeEnum.RadioGroupType) {
                model.switch_right_title = map.get("switch_right_title");
                model.switch_left_title = map.get("switch_left_title");
            }
            if (model.item_edit_type == "PicSelectType") {
                final InspectionWarningReportImageAdapteModel sourceModel = new InspectionWarningReportImageAdapteModel();
                // The image source is taken from the map default, not from currentValue, so a
                // value passed for the picture row does not reach sourceFile.
                sourceModel.sourceFile = map.get("item_infor");
                model.imgModel = sourceModel;

            }

            // 列表item类型：5 单选切换，6 图片选择，4 普通
            if (model.item_edit_type == EditTypeEnum.RadioGroupType) {
                // Row kinds: 5 for radio rows, 6 for picture rows, 4 for every other input kind.
                itemBean.itemType = 5;
            } else if (model.item_edit_type == "PicSelectType") {
                itemBean.itemType = 6;
            } else {
                itemBean.itemType = 4;
            }
            // Each row wraps its own adapter model; no model is shared between rows.
            itemBean.dataObjec = model;
            exChangeData.add(itemBean);
        }
        return exChangeData;
    }

    /**
     * Returns "enAble" (read-only) whenever the category is Domain, Enterprise, Communication,
     * DeviceCode, IMSINum, IMEINum, Manufacturer or DeviceId, and for DeviceType on styles 17, 18,
     * 22, 23, 47 and 59; every other combination returns the caller's ok value. Example: (12,
     * Buidling, "able") returns "able", (22, DeviceType, "able") returns "enAble". Categories are
     * compared with ==, so callers must pass the class's own constants.
     */
    private static String getEditAbleState(int deviceImportId, String isOK, String ok) {

        String backValue;
        // These early returns run before the device id is examined, so these categories are locked
        // for every style.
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
            // Styles without a special case simply hand back the caller's edit state.
            backValue = ok;
        } else if (deviceImportId == 1) {
            backValue = ok;
        } else if (deviceImportId == 3) {
            backValue = ok;
        } else if (deviceImportId == 4) {
            backValue = ok;
        } else if (deviceImportId == 12) {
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
            // Styles 17, 18, 22, 23, 47 and 59 also lock the device-type row; every other category
            // on those styles keeps the caller's state.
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
            // Any style not named above falls back to the caller's edit state as well.
            backValue = ok;
        }
        // The result is always either one of the two ItemEditAble values or the ok string passed
        // in.
        return backValue;
    }
}
