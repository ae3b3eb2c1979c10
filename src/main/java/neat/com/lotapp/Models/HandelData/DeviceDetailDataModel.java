/*
 * Turns device data into the row models of a device detail screen and its edit form.
 * getDeviceDetailDataSource uses device_style_id to pick the layout. From a DeviceInforBean it
 * builds a basic-info entry and, for most layouts, a list of status tiles. getInforDataWithBean
 * flattens a bean into an ordered list of strings, choosing the routine by model and category id.
 * getDataSourceByDevice matches such a list, index by index, with a field template for each
 * layout. That call clears and refills the shared static data list and reloads mUserInforModel,
 * which the template builders read to decide whether the center and unit rows may be edited.
 */
package neat.com.lotapp.Models.HandelData;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import neat.com.lotapp.Models.DeviceBean.DeviceDetailItemBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.InspectionBeans.LoginResult;
import neat.com.lotapp.Models.InspectionBeans.MenuResult;
import neat.com.lotapp.R;
import neat.com.lotapp.adaptes.DeviceAdaptes.NBDeviceDetailAdapterModel;
import neat.com.lotapp.component.deviceBasicInforView.BasicInforBean;
import neat.com.lotapp.component.deviceDataInforView.DataInforItemModel;
import neat.com.lotapp.constants.PublicEnum;
import neat.com.lotapp.netHandle.NetHandle;
import neat.com.lotapp.utils.PerferencesUtil;

//设备详情
public class DeviceDetailDataModel {
    /**
     * Keys for the per-row template maps built by the configer methods. Every map gets all six
     * keys, and the copy loops read each one back with a String cast, so storing anything other
     * than a String under one of them would throw ClassCastException when the rows are built.
     */
    public static final String item_title = "item_title" ;
    /**
     * Hint text for a row; several locked rows, such as unit, manufacturer or the radio rows,
     * store an empty hint instead of a prompt.
     */
    public static final String item_place_holder = "item_place_holder" ;
    /**
     * Holds one of the EditTypeEnum strings, which tells the row whether it takes typed input, a
     * selection, a two-button choice or a map pick.
     */
    public static final String item_edit_type = "item_edit_type" ;
    /**
     * Holds one of the ItemEditAble strings, worked out per row from the page mode and, for center
     * and unit rows, also from the logged-in user.
     */
    public static final String item_edit_able = "item_edit_able" ;
    /**
     * The default shown when the caller supplies no value at a row's index; it is an empty string
     * for every row except the two radio-group rows, which default to "0".
     */
    public static final String item_infor = "item_infor" ;
    /**
     * Holds one of the field keys declared further down, such as DeviceCode or Keypart, so a row
     * can be identified by the field it stands for even when its title differs between layouts;
     * for example the titles 主机编码 and 设备编码 both carry DeviceCode.
     */
    public static final String item_infor_category = "item_infor_category" ;

    ///开关专用的左右title(开关量修改有用)
    public static final String switch_right_title = "switch_right_title" ;
    public static final String switch_left_title = "switch_left_title" ;

    //item 样式编辑是否可以点击
    public class ItemEditAble {
        public static final String able = "able" ;
        public static final String enAble = "enAble" ;
    }

    //item 编辑样式类型
    public class EditTypeEnum {
        public static final String InputType = "EditType" ;
        public static final String SelectType = "SelectType" ;
        /**
         * Used by two rows only: the signal-type row of layout 4 and the device-type row of layout
         * 25, both of which default to "0".
         */
        public static final String RadioGroupType = "RadioGroupType" ;
        /**
         * Used only by the GIS rows, which appear in the templates for layouts 9, 10, 17, 18, 24
         * and 25.
         */
        public static final String MapLocationType = "MapLocationType" ;
    }

    //item  自定义类型
    public class ItemTypeEnum{
        public static final int SWITCH_TYPE = 1 ;
        public static final int NORMAL_TYPE = 2 ;
    }

    /**
     * Logged-in user, read from preferences at the start of every getDataSourceByDevice call. The
     * center and unit rules in most configer methods dereference it, so those private builders
     * depend on that call having set it first; a null user would throw NullPointerException there.
     */
    private static LoginResult.UserInforModel mUserInforModel ;
    /**
     * Non-final copies of the ItemTypeEnum ints; an assignment anywhere to one of these fields
     * changes the value every later reader sees.
     */
    public static int SWITCH_TYPE = ItemTypeEnum.SWITCH_TYPE ;
    public static int NORMAL_TYPE = ItemTypeEnum.NORMAL_TYPE ;
    /**
     * Integer counterparts of the EditTypeEnum strings. The numbering is EditType 0, SelectType 1,
     * MapLocationType 2 and RadioGroupType 3, so it does not follow the order in which these
     * fields are declared.
     */
    public static int EditType = 0 ;
    public static int SelectType = 1 ;
    public static int RadioGroupType = 3 ;
    public static int MapLocationType = 2 ;
    public static int AnalogSingle = 0 ;
    public static int SwitchSingle = 1 ;

    /**
     * The one list that getDataSourceByDevice clears, fills and returns. Because the same object
     * comes back every time, a caller still holding the list from an earlier call sees its rows
     * replaced on the next call, and two calls running at once would write into the same list.
     */
    private static ArrayList<NBDeviceDetailAdapterModel>  data = new ArrayList<>() ; //修改页面 详情数据源
    //修改页面,所有字段key
    public static String DeviceCode = "DeviceCode" ;
    public static String DeviceName = "DeviceName" ;
    public static String Manufacturer = "manufacturer" ;
    public static String Model = "Model" ;
    public static String MessageProtocol = "MessageProtocol" ;
    public static String DeviceType = "DeviceType" ;
    public static String Communication = "CommunicationType" ;
    /**
     * IMEINum and IMSINum key the IMEI and IMSI rows; in layouts 17 and 18 the IMEI row takes the
     * first position that other layouts give to DeviceCode.
     */
    public static String IMEINum = "IMEINum" ;
    public static String IMSINum = "IMSINum" ;
    public static String Domain = "Domain" ;
    public static String Enterprise = "Enterprise" ;
    public static String Buidling = "Buidling" ;
    public static String Keypart = "Keypart" ;
    public static String DeviceAddress = "DeviceAddress" ;
    /**
     * Keys the GIS rows, whose value in the handlers that fill one is the bean's gisaddress
     * string.
     */
    public static String MapLocation = "MapLocation" ;
    public static String SIMCardNum = "SIMCardNum" ;
    public static String UploadFre = "UploadFre" ;
    public static String SoftwareVersion = "SoftwareVersion" ;
    public static String Ratio = "Ratio" ;
    /**
     * Principal and TelNum hold the same Chinese text as the titles of their rows in
     * configerSmartGateway, unlike the English keys around them.
     */
    public static String Principal = "负责人" ;
    public static String TelNum = "联系电话" ;
    /**
     * Keys both radio-group rows, so the signal type of layout 4 and the device type of layout 25
     * share this one key.
     */
    public static String SingalType = "SingalType" ;
    /**
     * True_dis and False_dis key the two meaning rows that end layout 4's switch row set.
     */
    public static String True_dis = "True_dis" ;
    public static String False_dis = "False_dis" ;
    public static String Unit = "Unit" ;
    /**
     * MinNum through UpperUpperLimit key the analog rows of layout 4, in the same order as those
     * rows are inserted: range minimum, range maximum, then the four alarm levels from lower-lower
     * to upper-upper.
     */
    public static String MinNum = "MinNum" ;
    public static String MaxNum = "MaxiNum" ;
    public static String LowerLowerLimit = "LowerLowerLimit" ;
    public static String LowerLimit = "LowerLimit" ;
    public static String UpperLimit = "UpperLimit" ;
    public static String UpperUpperLimit = "UpperUpperLimit" ;

    /**
     * Builds the list for the top of the detail page. Index 0 holds an entry with itemType 0
     * carrying a BasicInforBean with icon URL, alarm state, name and sometimes a reading or
     * function button. Most layouts add, at index 1, an entry with itemType 1 carrying a list of
     * DataInforItemModel tiles. device_style_id picks the layout. Ids with no branch here, such as
     * 24, 25 or 26 that getDataSourceByDevice does handle, produce an empty list.
     */
    public static ArrayList<DeviceDetailItemBean> getDeviceDetailDataSource(Context context, DeviceListDataModel.ParmeterBean parmeterBean, DeviceInforBean deviceInforBean){
        ArrayList<DeviceDetailItemBean> deviceDetailDataSource = new ArrayList<>() ;
        // The token is joined with "&", which forms a query parameter only when pictureUrl already
        // contains "?"; for example "…/pic?id=7" becomes "…/pic?id=7&token=" followed by the
        // token. A null pictureUrl is turned into the text "null" by string concatenation.
        String deviceIconUrl = deviceInforBean.pictureUrl + "&token=" + NetHandle.getInstance().TOKEN ;
        // A fresh bean, tile list and pair of entries are made on every call, so nothing built
        // here is shared between calls.
        BasicInforBean basicInforBean = new BasicInforBean() ;
        ArrayList<DataInforItemModel> deviceDataSource = new ArrayList<>() ;
        DeviceDetailItemBean basicInforItem = new DeviceDetailItemBean() ;
        // itemType 0 tags the basic-info entry and 1 the tile entry; both are set before the
        // branches, and every branch sets the basic entry to 0 again.
        basicInforItem.itemType = 0 ;
        DeviceDetailItemBean deviceDataItem = new DeviceDetailItemBean() ;
        deviceDataItem.itemType = 1 ;
        // These three fields are filled for every layout; the branches below only add to this
        // bean, with current_value or the function-button images.
        basicInforBean.device_icon_url = deviceIconUrl ;
        // alarmStatus is copied as it arrives; this method does not interpret it.
        basicInforBean.alarm_state = deviceInforBean.alarmStatus ;
        basicInforBean.device_name = deviceInforBean.device_name ;

        // Layout 0 shows two tiles, online state then fire-host count, with no signal-strength
        // tile and no reading in the basic entry.
        if(parmeterBean.device_style_id == 0) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 0 leaves current_value unset, unlike the reading layouts 4 and 12 to 16.
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 在线/离线 消防主机数
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            // onlineStatus 2 means online; any other value, including 0 or an unexpected code,
            // falls into the offline branch with the offline colour.
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                // valueTextColor holds a colour resource id from R.color, not a resolved colour
                // value.
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            // host_device_num is copied without the "-" fallback that other count tiles use, so it
            // can be null.
            dataInforItemModel2.valueText = deviceInforBean.host_device_num ;
            dataInforItemModel2.titleText = "消防主机数" ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel2) ;
            // The tile list becomes the payload of the second entry, and the basic entry is added
            // first so that it stays at index 0.
            deviceDataItem.dataObjec = deviceDataSource ;
            // Basic at index 0 and tiles at index 1 is the shape every layout returns except 1 and
            // 4, which return the basic entry alone.
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 1) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 1 returns only the basic entry; deviceDataItem and its empty tile list are
            // built but not added.
            basicInforItem.dataObjec = basicInforBean ;
            deviceDetailDataSource.add(basicInforItem) ;
        }else if(parmeterBean.device_style_id == 3) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 3 shows signal, online and water-signal-count tiles.
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 水信号数
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            // The signal level is mapped to one of five icon resources; a signalStatus that is not
            // a number makes handleNBAndHomeSignal throw, and this whole method with it.
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            // water_signal_num is shown as received, with no fallback for null.
            dataInforItemModel3.valueText = deviceInforBean.water_signal_num ;
            dataInforItemModel3.titleText = "水信号数" ;
            // Tiles are added signal first, then online, then water count, and that is the order
            // in which they are listed; the numbers in the variable names do not follow it.
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 4) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 4 shows the current reading inside the basic entry and has no tile row; a
            // null or empty value becomes "-".
            if(deviceInforBean.value != null && !deviceInforBean.value.isEmpty()) {
                basicInforBean.current_value = deviceInforBean.value;
            } else {
                // The dash marks a missing reading; a present value is shown as its plain string,
                // with no unit added here.
                basicInforBean.current_value = "-" ;
            }
            basicInforItem.dataObjec = basicInforBean ;
            deviceDetailDataSource.add(basicInforItem) ;
        }else if(parmeterBean.device_style_id == 12) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 12 combines the reading in the basic entry with signal, online and battery
            // tiles. The branches for layouts 13, 14, 15 and 16 below are line-for-line copies of
            // this one.
            if(deviceInforBean.value != null && !deviceInforBean.value.isEmpty()) {
                basicInforBean.current_value = deviceInforBean.value;
            } else {
                basicInforBean.current_value = "-" ;
            }
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 电量
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            // A present battery value gets a percent sign, so "85" shows as "85%"; null or empty
            // gives "-%", so the unit still appears.
            if(deviceInforBean.batteryStatus != null && !deviceInforBean.batteryStatus.isEmpty()) {
               dataInforItemModel3.valueText = deviceInforBean.batteryStatus+"%";
            } else {
               dataInforItemModel3.valueText = "-%" ;
            }
            dataInforItemModel3.titleText = "剩余电量" ;
            // Display order is signal, online, battery.
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 13) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 13: the same reading fallback and the same three tiles in the same order as
            // layout 12.
            if(deviceInforBean.value != null && !deviceInforBean.value.isEmpty()) {
                basicInforBean.current_value = deviceInforBean.value;
            } else {
                basicInforBean.current_value = "-" ;
            }
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 电量
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            if(deviceInforBean.batteryStatus != null && !deviceInforBean.batteryStatus.isEmpty()) {
                dataInforItemModel3.valueText = deviceInforBean.batteryStatus+"%";
            } else {
                dataInforItemModel3.valueText = "-%" ;
            }
            dataInforItemModel3.titleText = "剩余电量" ;
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 14) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 14, again identical to layout 12 in reading, tiles and order.
            if(deviceInforBean.value != null && !deviceInforBean.value.isEmpty()) {
                basicInforBean.current_value = deviceInforBean.value;
            } else {
                basicInforBean.current_value = "-" ;
            }
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 电量
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            if(deviceInforBean.batteryStatus != null && !deviceInforBean.batteryStatus.isEmpty()) {
                dataInforItemModel3.valueText = deviceInforBean.batteryStatus+"%";
            } else {
                dataInforItemModel3.valueText = "-%" ;
            }
            dataInforItemModel3.titleText = "剩余电量" ;
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 15) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 15, also a copy of layout 12.
            if(deviceInforBean.value != null && !deviceInforBean.value.isEmpty()) {
                basicInforBean.current_value = deviceInforBean.value;
            } else {
                basicInforBean.current_value = "-" ;
            }
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 电量
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            if(deviceInforBean.batteryStatus != null && !deviceInforBean.batteryStatus.isEmpty()) {
                dataInforItemModel3.valueText = deviceInforBean.batteryStatus+"%";
            } else {
                dataInforItemModel3.valueText = "-%" ;
            }
            dataInforItemModel3.titleText = "剩余电量" ;
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 16) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 16, the last copy of layout 12.
            if(deviceInforBean.value != null && !deviceInforBean.value.isEmpty()) {
                basicInforBean.current_value = deviceInforBean.value;
            } else {
                basicInforBean.current_value = "-" ;
            }
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 电量
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            if(deviceInforBean.batteryStatus != null && !deviceInforBean.batteryStatus.isEmpty()) {
                dataInforItemModel3.valueText = deviceInforBean.batteryStatus+"%";
            } else {
                dataInforItemModel3.valueText = "-%" ;
            }
            dataInforItemModel3.titleText = "剩余电量" ;
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 6) {
            //基础信息
            basicInforBean.function_image_able = R.mipmap.wh_able ;
            basicInforBean.function_image_enAble = R.mipmap.wh_enable ;
            // isFunctionAble is true only while onlineStatus is 2. The online tile below uses the
            // same test, so the button and the tile always agree.
            if(deviceInforBean.onlineStatus == 2) {
                basicInforBean.isFunctionAble = true;
            }else {
                basicInforBean.isFunctionAble = false;
            }
            basicInforItem.itemType = 0 ;
            // Layout 6 keeps the reading out of the basic entry.
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 在线/离线 通道数量
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            // road_num, the channel count, is copied without a fallback.
            dataInforItemModel2.valueText = deviceInforBean.road_num ;
            dataInforItemModel2.titleText = "通道数量" ;
            // Layout 6 lists online first and the count second, unlike the signal layouts, which
            // put signal first.
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 10) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 10 carries no current value in the basic entry and has four tiles.
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 电量 器件数
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            // The same battery fallback as the other layouts, with the test inverted: null or
            // empty gives "-%", otherwise the value plus "%".
            if(deviceInforBean.batteryStatus == null || deviceInforBean.batteryStatus.isEmpty()) {
                dataInforItemModel3.valueText = "-%" ;
            } else {
                dataInforItemModel3.valueText = deviceInforBean.batteryStatus+"%";
            }
            dataInforItemModel3.titleText = "剩余电量" ;
            DataInforItemModel dataInforItemModel4 = new DataInforItemModel() ;
            dataInforItemModel4.titleText = "器件数" ;
            // This is the only tile in the method marked clickable.
            dataInforItemModel4.isCanClick = true ;
            // An absent device count shows "-"; for example an empty string gives "-" and "12"
            // stays "12".
            if(deviceInforBean.device_num == null || deviceInforBean.device_num.isEmpty()) {
                dataInforItemModel4.valueText = "-" ;
            } else {
                dataInforItemModel4.valueText = deviceInforBean.device_num ;
            }
            // Four tiles in display order: signal, online, battery, device count.
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataSource.add(dataInforItemModel4) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 19) {
            //基础信息
            basicInforBean.function_image_able = R.mipmap.cs_able ;
            basicInforBean.function_image_enAble = R.mipmap.cs_enable ;
            // As in layout 6, the button is enabled only while the device is online.
            if(deviceInforBean.onlineStatus == 2) {
                basicInforBean.isFunctionAble = true;
            }else {
                basicInforBean.isFunctionAble = false;
            }
            basicInforItem.itemType = 0 ;
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 电量
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            if(deviceInforBean.batteryStatus == null || deviceInforBean.batteryStatus.isEmpty()) {
                dataInforItemModel3.valueText = "-%" ;
            } else {
                dataInforItemModel3.valueText = deviceInforBean.batteryStatus+"%";
            }
            dataInforItemModel3.titleText = "剩余电量" ;
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 9) {
            //基础信息
            basicInforBean.function_image_able = R.mipmap.xy_able ;
            basicInforBean.function_image_enAble = R.mipmap.xy_enable ;
            if(deviceInforBean.onlineStatus == 2) {
                basicInforBean.isFunctionAble = true;
            }else {
                basicInforBean.isFunctionAble = false;
            }
            basicInforItem.itemType = 0 ;
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 信号强度 在线/离线 电量
            DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel1.valueText = "在线" ;
                dataInforItemModel1.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel1.valueText = "离线" ;
                dataInforItemModel1.valueTextColor = R.color.device_off_line_color ;
            }
            DataInforItemModel dataInforItemModel2 = new DataInforItemModel() ;
            dataInforItemModel2.valueImage = handleNBAndHomeSignal(deviceInforBean.signalStatus);
            dataInforItemModel2.titleText = "信号强度" ;
            DataInforItemModel dataInforItemModel3 = new DataInforItemModel() ;
            if(deviceInforBean.batteryStatus != null && !deviceInforBean.batteryStatus.isEmpty()) {
                dataInforItemModel3.valueText = deviceInforBean.batteryStatus+"%";
            } else {
                dataInforItemModel3.valueText = "-%" ;
            }
            dataInforItemModel3.titleText = "剩余电量" ;
            deviceDataSource.add(dataInforItemModel2) ;
            deviceDataSource.add(dataInforItemModel1) ;
            deviceDataSource.add(dataInforItemModel3) ;
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        } else if(parmeterBean.device_style_id == 17) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 17 shows an online tile followed by one tile per real-time data item.
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 在线/离线 及实时数据项
            DataInforItemModel dataInforItemModel = new DataInforItemModel() ;
            // Layout 17 has no signal or battery tile, so the online tile is always first.
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel.valueText = "在线" ;
                dataInforItemModel.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel.valueText = "离线" ;
                dataInforItemModel.valueTextColor = R.color.device_off_line_color ;
            }
            deviceDataSource.add(dataInforItemModel) ;
            // A null dataItems list throws NullPointerException here; an empty one leaves only the
            // online tile.
            for(DeviceInforBean.DeviceRealTimeValueBean dataItem: deviceInforBean.dataItems) {
                DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
                dataInforItemModel1.titleText = dataItem.itemName ;
                // Value and unit are joined with no space, so "220" and "V" give "220V"; a null
                // unit is appended as the text "null".
                dataInforItemModel1.valueText = dataItem.itemValue + dataItem.itemUnit ;
                deviceDataSource.add(dataInforItemModel1) ;
            }
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }else if(parmeterBean.device_style_id == 18) {
            //基础信息
            basicInforItem.itemType = 0 ;
            // Layout 18 is built exactly like layout 17.
            basicInforItem.dataObjec = basicInforBean ;
            //数据信息 在线/离线 及实时数据项
            DataInforItemModel dataInforItemModel = new DataInforItemModel() ;
            if(deviceInforBean.onlineStatus == 2){ //在线
                dataInforItemModel.valueText = "在线" ;
                dataInforItemModel.valueTextColor = R.color.device_on_line_color ;
            }else {//离线
                dataInforItemModel.valueText = "离线" ;
                dataInforItemModel.valueTextColor = R.color.device_off_line_color ;
            }
            deviceDataSource.add(dataInforItemModel) ;
            // Same loop as layout 17, with the same rules for a null list and a null unit.
            for(DeviceInforBean.DeviceRealTimeValueBean dataItem: deviceInforBean.dataItems) {
                DataInforItemModel dataInforItemModel1 = new DataInforItemModel() ;
                dataInforItemModel1.titleText = dataItem.itemName ;
                dataInforItemModel1.valueText = dataItem.itemValue + dataItem.itemUnit ;
                deviceDataSource.add(dataInforItemModel1) ;
            }
            deviceDataItem.dataObjec = deviceDataSource ;
            deviceDetailDataSource.add(basicInforItem) ;
            deviceDetailDataSource.add(deviceDataItem) ;
        }

        // Ids that match no branch reach this point with the list still empty.
        return deviceDetailDataSource;
    }

    /**
     * Maps a signal level string to an icon. Values that parse to exactly 0, 1, 2, 3 or 4 pick the
     * matching icon, so "3" and "3.0" both give signal_3, while "2.5", "5" or "-1" fall to
     * signal_0. The string is parsed again for each comparison. A non-numeric string throws
     * NumberFormatException, and null throws NullPointerException.
     */
    private static int handleNBAndHomeSignal(String signalStatus) {
        if(Float.parseFloat(signalStatus) == 0) { //无信号
            return  R.mipmap.signal_0 ;
        }else if(Float.parseFloat(signalStatus) == 1){
            return  R.mipmap.signal_1 ;
        }else if(Float.parseFloat(signalStatus) == 2){
            return  R.mipmap.signal_2 ;
        }else if(Float.parseFloat(signalStatus) == 3){
            return  R.mipmap.signal_3 ;
        }else if(Float.parseFloat(signalStatus) == 4){
            return  R.mipmap.signal_4 ;
        }else {
            return  R.mipmap.signal_0 ;
        }
    }

    /**
     * Has the same three flags that the methods here read from DeviceListDataModel.ParmeterBean:
     * the layout id, the analog-or-switch choice and the edit-versus-detail mode.
     */
    public static class ParmeterBean {
        public int device_style_id ; //设备样式,页面布局确定
        public boolean isAnalog ; //模拟量或开关量判断
        public boolean isEdit ; //当前页面是编辑还是详情

        public ParmeterBean(int device_style_id, boolean isAnalog, boolean isEdit) {
            this.device_style_id = device_style_id;
            this.isEdit = isEdit;
            this.isAnalog = isAnalog ;
        }
    }

    //获取item数据,要考虑是否具有编辑权限
    public static ArrayList<NBDeviceDetailAdapterModel> getDataSourceByDevice(Context context, DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray){
        // Builds the edit-page rows for a layout. valueStrArray, typically the list from
        // getInforDataWithBean, is matched to the template by position, and a null or short list
        // leaves the remaining rows at their template defaults. The shared list is cleared first
        // so that rows from an earlier call never carry over, and an id with no branch, such as 2,
        // returns it empty.
        data.clear();
        // Reloaded on every call, so the center and unit rules use whoever is logged in now. The
        // templates for layouts 1, 4, 19 and 25 never read it.
        mUserInforModel = PerferencesUtil.getInstance().getUserInfor(context) ;
        // Several ids share a template: 12, 13 and 14 use configerTPSEWaterMonitoring, 15 and 16
        // use configerWXWaterMonitoring, and 17 and 18 use configerIntegratedSmartPowerGateway. Id
        // 26 has a template here but no branch in getDeviceDetailDataSource.
        if(parmeterBean.device_style_id == 0) {
            configerIntegrationData(parmeterBean,valueStrArray ) ;
        }else if(parmeterBean.device_style_id == 1) {
            configerIntegrationHostData(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 3) {
            configerWaterEquipment(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 4) {
            configerWaterSignal(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 12) {
            configerTPSEWaterMonitoring(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 13) {
            configerTPSEWaterMonitoring(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 14) {
            configerTPSEWaterMonitoring(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 26) {
            configerMKGatewayInfor(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 15) {
            configerWXWaterMonitoring(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 16) {
            configerWXWaterMonitoring(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 6) {
            configerSmartGateway(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 10) {
            configerHomeGateway(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 19) {
            configerHomeGatewayDevice(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 9) {
            configerNbSmoke(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 17) {
            configerIntegratedSmartPowerGateway(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 18) {
            configerIntegratedSmartPowerGateway(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 24) {
            configerPumpGateway(parmeterBean,valueStrArray);
        }else if(parmeterBean.device_style_id == 25) {
            configerPumpGatewayDevice(parmeterBean,valueStrArray);
        }

        // Returns the shared list itself, not a copy.
        return data;
    }

    /**
     * Template for layout 0, with ten rows in this order: code, name, type, protocol,
     * manufacturer, center, unit, building, part, address. handleIntegratedInfor emits values in
     * the same order, so its list lines up index by index. This is the only template that turns a
     * null value into an empty string.
     */
    private static void configerIntegrationData(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {

        // item_edit_enable is able in edit mode and enAble otherwise; every row here uses it
        // except center and unit, which have their own rules.
        String item_edit_enable ;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able ;
        } else {
            item_edit_enable = ItemEditAble.enAble ;
        }

        ArrayList<Map<String,Object>> mapArrayList = new ArrayList<>() ;
        Map<String,Object> map1 = new HashMap<>() ;
        map1.put(item_title,"设备编码") ;
        map1.put(item_place_holder,"扫描或输入设备编码") ;
        map1.put(item_edit_type, EditTypeEnum.InputType) ;
        map1.put(item_edit_able,item_edit_enable) ;
        map1.put(item_infor,"") ;
        map1.put(item_infor_category,DeviceCode) ;
        Map<String,Object> map2 = new HashMap<>() ;
        map2.put(item_title,"设备名称") ;
        map2.put(item_place_holder,"请输入设备名称") ;
        map2.put(item_edit_type, EditTypeEnum.InputType) ;
        map2.put(item_edit_able,item_edit_enable) ;
        map2.put(item_infor,"") ;
        map2.put(item_infor_category,DeviceName) ;
        Map<String,Object> map3 = new HashMap<>() ;
        map3.put(item_title,"设备类型") ;
        map3.put(item_place_holder,"请选择设备类型") ;
        map3.put(item_edit_type, EditTypeEnum.SelectType) ;
        map3.put(item_edit_able,item_edit_enable) ;
        map3.put(item_infor,"") ;
        map3.put(item_infor_category,DeviceType) ;
        Map<String,Object> map4 = new HashMap<>() ;
        map4.put(item_title,"报文协议") ;
        map4.put(item_place_holder,"请选择报文协议") ;
        map4.put(item_edit_type, EditTypeEnum.SelectType) ;
        map4.put(item_edit_able,item_edit_enable) ;
        map4.put(item_infor,"") ;
        map4.put(item_infor_category,MessageProtocol) ;
        Map<String,Object> map5 = new HashMap<>() ;
        map5.put(item_title,"生产厂商") ;
        map5.put(item_place_holder,"请选择生产厂商") ;
        map5.put(item_edit_type, EditTypeEnum.SelectType) ;
        map5.put(item_edit_able,item_edit_enable) ;
        map5.put(item_infor,"") ;
        map5.put(item_infor_category,Manufacturer) ;
        //中心信息
        String itemCenterEditAble = ItemEditAble.enAble ;
        if(mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable ;
        }
        Map<String,Object> map6 = new HashMap<>() ;
        map6.put(item_title,"所属中心") ;
        map6.put(item_place_holder,"请选择所属中心") ;
        map6.put(item_edit_type, EditTypeEnum.SelectType) ;
        map6.put(item_edit_able,itemCenterEditAble) ;
        map6.put(item_infor,"") ;
        map6.put(item_infor_category,Domain) ;
        //单位信息
        String itemUnitEditAble = ItemEditAble.enAble ;
        // The unit row works the other way round: it follows the page mode only when the user has
        // no enterprise, meaning entName is null, empty or the text "null". A user tied to an
        // enterprise always sees it locked.
        if(mUserInforModel.entName == null || mUserInforModel.entName.isEmpty() || mUserInforModel.entName.equals("null")) {
            itemUnitEditAble = item_edit_enable ;
        }
        Map<String,Object> map7 = new HashMap<>() ;
        map7.put(item_title,"所属单位") ;
        map7.put(item_place_holder,"请选择所属单位") ;
        map7.put(item_edit_type, EditTypeEnum.SelectType) ;
        map7.put(item_edit_able,itemUnitEditAble) ;
        map7.put(item_infor,"") ;
        map7.put(item_infor_category,Enterprise) ;
        //建筑信息
        Map<String,Object> map8 = new HashMap<>() ;
        map8.put(item_title,"所属建筑") ;
        map8.put(item_place_holder,"请选择所属建筑") ;
        map8.put(item_edit_type, EditTypeEnum.SelectType) ;
        map8.put(item_edit_able,item_edit_enable) ;
        map8.put(item_infor,"") ;
        map8.put(item_infor_category,Buidling) ;
        //部位信息
        Map<String,Object> map9 = new HashMap<>() ;
        map9.put(item_title,"所属部位") ;
        map9.put(item_place_holder,"请选择所属部位") ;
        map9.put(item_edit_type, EditTypeEnum.SelectType) ;
        map9.put(item_edit_able,item_edit_enable) ;
        map9.put(item_infor,"") ;
        map9.put(item_infor_category,Keypart) ;
        Map<String,Object> map10 = new HashMap<>() ;
        map10.put(item_title,"安装位置") ;
        map10.put(item_place_holder,"请输入安装位置") ;
        map10.put(item_edit_type, EditTypeEnum.InputType) ;
        map10.put(item_edit_able,item_edit_enable) ;
        map10.put(item_infor,"") ;
        map10.put(item_infor_category,DeviceAddress) ;

        // Insertion order is the row order and also the index used to pick values, so moving one
        // map here shifts every later value by one row.
        mapArrayList.add(map1) ;
        mapArrayList.add(map2) ;
        mapArrayList.add(map3) ;
        mapArrayList.add(map4) ;
        mapArrayList.add(map5) ;
        mapArrayList.add(map6) ;
        mapArrayList.add(map7) ;
        mapArrayList.add(map8) ;
        mapArrayList.add(map9) ;
        mapArrayList.add(map10) ;

        // Row i takes valueStrArray[i] when the list reaches that far. For example, a three-item
        // list fills code, name and type and leaves the other seven rows at their empty defaults.
        // Items beyond the template's length are ignored.
        for (int i = 0; i < mapArrayList.size() ; i++) {
            Map<String,Object> dataItem = mapArrayList.get(i) ;
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel() ;
            adapterModel.item_title = (String) dataItem.get(item_title) ;
            if(valueStrArray != null && valueStrArray.size() > i) {
                // A null item becomes an empty string here; the other templates copy a null item
                // through unchanged.
                if(valueStrArray.get(i) == null) {
                    adapterModel.item_infor = "" ;
                }else {
                    adapterModel.item_infor = valueStrArray.get(i) ;
                }
            }else {
                adapterModel.item_infor = (String) dataItem.get(item_infor) ;
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder) ;
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able) ;
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category) ;
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type) ;
            data.add(adapterModel) ;
        }

    }

    //主机编码   DeviceCode
    //主机名称   DeviceName
    //主机类别   DeviceType
    //生产厂商   manufacturer
    //所属建筑   Buidling
    //所属部位   Keypart
    //安装位置   DeviceAddress
    private static void configerIntegrationHostData(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 1, with seven host rows: code, name, category, manufacturer,
        // building, part, address. handleIntegratedHostInfor emits values in the same order. It
        // has no center or unit row, never reads mUserInforModel, and every row follows the page
        // mode.
        String item_edit_enable ;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able ;
        } else {
            item_edit_enable = ItemEditAble.enAble ;
        }

        ArrayList<Map<String,Object>> mapArrayList = new ArrayList<>() ;
        Map<String,Object> map1 = new HashMap<>() ;
        map1.put(item_title,"主机编码") ;
        map1.put(item_place_holder,"扫描或输入主机编码") ;
        map1.put(item_edit_type, EditTypeEnum.InputType) ;
        map1.put(item_edit_able,item_edit_enable) ;
        map1.put(item_infor,"") ;
        map1.put(item_infor_category,DeviceCode) ;
        Map<String,Object> map2 = new HashMap<>() ;
        map2.put(item_title,"主机名称") ;
        map2.put(item_place_holder,"请输入主机名称") ;
        map2.put(item_edit_type, EditTypeEnum.InputType) ;
        map2.put(item_edit_able,item_edit_enable) ;
        map2.put(item_infor,"") ;
        map2.put(item_infor_category,DeviceName) ;
        Map<String,Object> map3 = new HashMap<>() ;
        map3.put(item_title,"主机类别") ;
        map3.put(item_place_holder,"请选择主机类别") ;
        map3.put(item_edit_type, EditTypeEnum.SelectType) ;
        map3.put(item_edit_able,item_edit_enable) ;
        map3.put(item_infor,"") ;
        map3.put(item_infor_category,DeviceType) ;
        Map<String,Object> map5 = new HashMap<>() ;
        map5.put(item_title,"生产厂商") ;
        map5.put(item_place_holder,"请选择生产厂商") ;
        map5.put(item_edit_type, EditTypeEnum.SelectType) ;
        map5.put(item_edit_able,item_edit_enable) ;
        map5.put(item_infor,"") ;
        map5.put(item_infor_category,Manufacturer) ;
        //建筑信息
        Map<String,Object> map8 = new HashMap<>() ;
        map8.put(item_title,"所属建筑") ;
        map8.put(item_place_holder,"请选择所属建筑") ;
        map8.put(item_edit_type, EditTypeEnum.SelectType) ;
        map8.put(item_edit_able,item_edit_enable) ;
        map8.put(item_infor,"") ;
        map8.put(item_infor_category,Buidling) ;
        //部位信息
        Map<String,Object> map9 = new HashMap<>() ;
        map9.put(item_title,"所属部位") ;
        map9.put(item_place_holder,"请选择所属部位") ;
        map9.put(item_edit_type, EditTypeEnum.SelectType) ;
        map9.put(item_edit_able,item_edit_enable) ;
        map9.put(item_infor,"") ;
        map9.put(item_infor_category,Keypart) ;
        Map<String,Object> map10 = new HashMap<>() ;
        map10.put(item_title,"安装位置") ;
        map10.put(item_place_holder,"请输入安装位置") ;
        map10.put(item_edit_type, EditTypeEnum.InputType) ;
        map10.put(item_edit_able,item_edit_enable) ;
        map10.put(item_infor,"") ;
        map10.put(item_infor_category,DeviceAddress) ;

        // The map variable names skip numbers, but only this insertion order decides each row's
        // index.
        mapArrayList.add(map1) ;
        mapArrayList.add(map2) ;
        mapArrayList.add(map3) ;
        mapArrayList.add(map5) ;
        mapArrayList.add(map8) ;
        mapArrayList.add(map9) ;
        mapArrayList.add(map10) ;

        for (int i = 0; i < mapArrayList.size() ; i++) {
            Map<String,Object> dataItem = mapArrayList.get(i) ;
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel() ;
            adapterModel.item_title = (String) dataItem.get(item_title) ;
            // A null item is copied as null here rather than replaced by an empty string.
            if(valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i) ;
            }else {
                adapterModel.item_infor = (String) dataItem.get(item_infor) ;
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder) ;
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able) ;
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category) ;
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type) ;
            data.add(adapterModel) ;
        }

    }

    /**
     * Template for layout 3: code, name, center, unit, building, part, address.
     */
    private static void configerWaterEquipment(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        String item_edit_enable ;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able ;
        } else {
            item_edit_enable = ItemEditAble.enAble ;
        }

        ArrayList<Map<String,Object>> mapArrayList = new ArrayList<>() ;
        Map<String,Object> map1 = new HashMap<>() ;
        map1.put(item_title,"设备编码") ;
        map1.put(item_place_holder,"扫描或输入设备编码") ;
        map1.put(item_edit_type, EditTypeEnum.InputType) ;
        // This row is enAble in both modes, so the device code cannot be changed from this form,
        // unlike layout 0, whose code row follows the page mode.
        map1.put(item_edit_able,ItemEditAble.enAble) ;
        map1.put(item_infor,"") ;
        map1.put(item_infor_category,DeviceCode) ;
        Map<String,Object> map2 = new HashMap<>() ;
        map2.put(item_title,"设备名称") ;
        map2.put(item_place_holder,"请输入设备名称") ;
        map2.put(item_edit_type, EditTypeEnum.InputType) ;
        map2.put(item_edit_able,item_edit_enable) ;
        map2.put(item_infor,"") ;
        map2.put(item_infor_category,DeviceName) ;

        // Center rule: editable only for a user whose childDomainName is set and is not the text
        // "null", and then only in edit mode.
        String itemCenterEditAble = ItemEditAble.enAble ;
        if(mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable ;
        }
        Map<String,Object> map3 = new HashMap<>() ;
        map3.put(item_title,"所属中心") ;
        map3.put(item_place_holder,"请选择所属中心") ;
        map3.put(item_edit_type, EditTypeEnum.SelectType) ;
        map3.put(item_edit_able,itemCenterEditAble) ;
        map3.put(item_infor,"") ;
        map3.put(item_infor_category,Domain) ;
        // Unit rule: editable only when the user has no enterprise name (null, empty or "null"),
        // and then only in edit mode.
        String itemUnitEditAble = ItemEditAble.enAble ;
        if(mUserInforModel.entName == null || mUserInforModel.entName.isEmpty() || mUserInforModel.entName.equals("null")) {
            itemUnitEditAble = item_edit_enable ;
        }
        Map<String,Object> map4 = new HashMap<>() ;
        map4.put(item_title,"所属单位") ;
        map4.put(item_place_holder,"请选择所属单位") ;
        map4.put(item_edit_type, EditTypeEnum.SelectType) ;
        map4.put(item_edit_able,itemUnitEditAble) ;
        map4.put(item_infor,"") ;
        map4.put(item_infor_category,Enterprise) ;
        Map<String,Object> map5 = new HashMap<>() ;
        map5.put(item_title,"所属建筑") ;
        map5.put(item_place_holder,"请选择所属建筑") ;
        map5.put(item_edit_type, EditTypeEnum.SelectType) ;
        map5.put(item_edit_able,item_edit_enable) ;
        map5.put(item_infor,"") ;
        map5.put(item_infor_category,Buidling) ;
        Map<String,Object> map6 = new HashMap<>() ;
        map6.put(item_title,"所属部位") ;
        map6.put(item_place_holder,"请选择所属部位") ;
        map6.put(item_edit_type, EditTypeEnum.SelectType) ;
        map6.put(item_edit_able,item_edit_enable) ;
        map6.put(item_infor,"") ;
        map6.put(item_infor_category,Keypart) ;
        Map<String,Object> map7 = new HashMap<>() ;
        map7.put(item_title,"安装位置") ;
        map7.put(item_place_holder,"请输入安装位置") ;
        map7.put(item_edit_type, EditTypeEnum.InputType) ;
        map7.put(item_edit_able,item_edit_enable) ;
        map7.put(item_infor,"") ;
        map7.put(item_infor_category,DeviceAddress) ;

        mapArrayList.add(map1) ;
        mapArrayList.add(map2) ;
        mapArrayList.add(map3) ;
        mapArrayList.add(map4) ;
        mapArrayList.add(map5) ;
        mapArrayList.add(map6) ;
        mapArrayList.add(map7) ;

        // Seven rows, so values at index 7 and beyond are ignored and missing ones fall back to
        // empty strings.
        for (int i = 0; i < mapArrayList.size() ; i++) {
            Map<String,Object> dataItem = mapArrayList.get(i) ;
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel() ;
            adapterModel.item_title = (String) dataItem.get(item_title) ;
            if(valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i) ;
            }else {
                adapterModel.item_infor = (String) dataItem.get(item_infor) ;
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder) ;
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able) ;
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category) ;
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type) ;
            data.add(adapterModel) ;
        }

    }

    private static void configerWaterSignal(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 4, with two row sets chosen by isAnalog. Every row follows the page
        // mode except code and unit, which are locked in both modes. It never reads
        // mUserInforModel, so it has no center or unit rows.
        String item_edit_enable ;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able ;
        } else {
            item_edit_enable = ItemEditAble.enAble ;
        }

        ArrayList<Map<String,Object>> mapArrayList = new ArrayList<>() ;

        Map<String,Object> map1 = new HashMap<>() ;
        map1.put(item_title,"信号编码") ;
        map1.put(item_place_holder,"扫描或输入信号编码") ;
        map1.put(item_edit_type, EditTypeEnum.InputType) ;
        map1.put(item_edit_able,ItemEditAble.enAble) ;
        map1.put(item_infor,"") ;
        map1.put(item_infor_category,DeviceCode) ;
        Map<String,Object> map2 = new HashMap<>() ;
        map2.put(item_title,"信号名称") ;
        map2.put(item_place_holder,"请输入信号名称") ;
        map2.put(item_edit_type, EditTypeEnum.InputType) ;
        map2.put(item_edit_able,item_edit_enable) ;
        map2.put(item_infor,"") ;
        map2.put(item_infor_category,DeviceName) ;
        Map<String,Object> map3 = new HashMap<>() ;
        map3.put(item_title,"信号类型") ;
        map3.put(item_place_holder,"") ;
        map3.put(item_edit_type, EditTypeEnum.RadioGroupType) ;
        map3.put(item_edit_able,item_edit_enable) ;
        // The signal-type radio row defaults to "0" when no value is supplied;
        // handleNeatSignalInfor writes "1" when the bean's single_type is true and "0" otherwise.
        map3.put(item_infor,"0") ;
        map3.put(item_infor_category,SingalType) ;
        Map<String,Object> map4 = new HashMap<>() ;
        map4.put(item_title,"设备类型") ;
        map4.put(item_place_holder,"请选择设备类型") ;
        map4.put(item_edit_type, EditTypeEnum.SelectType) ;
        map4.put(item_edit_able,item_edit_enable) ;
        map4.put(item_infor,"") ;
        map4.put(item_infor_category,DeviceType) ;
        Map<String,Object> map5 = new HashMap<>() ;
        map5.put(item_title,"所属建筑") ;
        map5.put(item_place_holder,"请选择所属建筑") ;
        map5.put(item_edit_type, EditTypeEnum.SelectType) ;
        map5.put(item_edit_able,item_edit_enable) ;
        map5.put(item_infor,"") ;
        map5.put(item_infor_category,Buidling) ;
        Map<String,Object> map6 = new HashMap<>() ;
        map6.put(item_title,"所属部位") ;
        map6.put(item_place_holder,"请选择所属部位") ;
        map6.put(item_edit_type, EditTypeEnum.SelectType) ;
        map6.put(item_edit_able,item_edit_enable) ;
        map6.put(item_infor,"") ;
        map6.put(item_infor_category,Keypart) ;
        Map<String,Object> map7 = new HashMap<>() ;
        map7.put(item_title,"安装位置") ;
        map7.put(item_place_holder,"请输入安装位置") ;
        map7.put(item_edit_type, EditTypeEnum.InputType) ;
        map7.put(item_edit_able,item_edit_enable) ;
        map7.put(item_infor,"") ;
        map7.put(item_infor_category,DeviceAddress) ;
        Map<String,Object> map8 = new HashMap<>() ;
        map8.put(item_title,"真(1)值含义") ;
        map8.put(item_place_holder,"请输入真值含义") ;
        map8.put(item_edit_type, EditTypeEnum.InputType) ;
        map8.put(item_edit_able,item_edit_enable) ;
        map8.put(item_infor,"") ;
        map8.put(item_infor_category,True_dis) ;
        Map<String,Object> map9 = new HashMap<>() ;
        map9.put(item_title,"假(0)值含义") ;
        map9.put(item_place_holder,"请输入假值含义") ;
        map9.put(item_edit_type, EditTypeEnum.InputType) ;
        map9.put(item_edit_able,item_edit_enable) ;
        map9.put(item_infor,"") ;
        map9.put(item_infor_category,False_dis) ;

        Map<String,Object> map10 = new HashMap<>() ;
        map10.put(item_title,"单位") ;
        map10.put(item_place_holder,"") ;
        map10.put(item_edit_type, EditTypeEnum.InputType) ;
        // The unit row is an input row but enAble in both modes, so it can only display the unit.
        map10.put(item_edit_able,ItemEditAble.enAble) ;
        map10.put(item_infor,"") ;
        map10.put(item_infor_category,Unit) ;
        Map<String,Object> map11 = new HashMap<>() ;
        map11.put(item_title,"阈值下限") ;
        map11.put(item_place_holder,"请输入阈值下限值") ;
        map11.put(item_edit_type, EditTypeEnum.InputType) ;
        map11.put(item_edit_able,item_edit_enable) ;
        map11.put(item_infor,"") ;
        map11.put(item_infor_category,MinNum) ;
        Map<String,Object> map12 = new HashMap<>() ;
        map12.put(item_title,"阈值上限") ;
        map12.put(item_place_holder,"请输入阈值上限值") ;
        map12.put(item_edit_type, EditTypeEnum.InputType) ;
        map12.put(item_edit_able,item_edit_enable) ;
        map12.put(item_infor,"") ;
        map12.put(item_infor_category,MaxNum) ;
        Map<String,Object> map13 = new HashMap<>() ;
        map13.put(item_title,"下下限报警值") ;
        map13.put(item_place_holder,"请输入下下限报警值") ;
        map13.put(item_edit_type, EditTypeEnum.InputType) ;
        map13.put(item_edit_able,item_edit_enable) ;
        map13.put(item_infor,"") ;
        map13.put(item_infor_category,LowerLowerLimit) ;
        Map<String,Object> map14 = new HashMap<>() ;
        map14.put(item_title,"下限报警值") ;
        map14.put(item_place_holder,"请输入下限报警值") ;
        map14.put(item_edit_type, EditTypeEnum.InputType) ;
        map14.put(item_edit_able,item_edit_enable) ;
        map14.put(item_infor,"") ;
        map14.put(item_infor_category,LowerLimit) ;
        Map<String,Object> map15 = new HashMap<>() ;
        map15.put(item_title,"上限报警值") ;
        map15.put(item_place_holder,"请输入上限报警值") ;
        map15.put(item_edit_type, EditTypeEnum.InputType) ;
        map15.put(item_edit_able,item_edit_enable) ;
        map15.put(item_infor,"") ;
        map15.put(item_infor_category,UpperLimit) ;
        Map<String,Object> map16 = new HashMap<>() ;
        map16.put(item_title,"上上限报警值") ;
        map16.put(item_place_holder,"请输入上上限报警值") ;
        map16.put(item_edit_type, EditTypeEnum.InputType) ;
        map16.put(item_edit_able,item_edit_enable) ;
        map16.put(item_infor,"") ;
        map16.put(item_infor_category,UpperUpperLimit) ;

        // The analog set has 14 rows: code, name, signal type, device type, building, part,
        // address, unit, range minimum and maximum, then four alarm levels. The switch set has 8
        // rows: the first three, then building, part, address, and the true and false meanings.
        // handleNeatSignalInfor produces the same two orders, choosing by bean.single_type. If
        // isAnalog disagrees with it, values shift; for example, a 14-value analog list under the
        // switch rows puts the device type name into the building row.
        if(parmeterBean.isAnalog) { //模拟量
            mapArrayList.add(map1) ;
            mapArrayList.add(map2) ;
            mapArrayList.add(map3) ;
            mapArrayList.add(map4) ;
            mapArrayList.add(map5) ;
            mapArrayList.add(map6) ;
            mapArrayList.add(map7) ;
            mapArrayList.add(map10) ;
            mapArrayList.add(map11) ;
            mapArrayList.add(map12) ;
            mapArrayList.add(map13) ;
            mapArrayList.add(map14) ;
            mapArrayList.add(map15) ;
            mapArrayList.add(map16) ;
        }else { //开关量
            mapArrayList.add(map1) ;
            mapArrayList.add(map2) ;
            mapArrayList.add(map3) ;
            mapArrayList.add(map5) ;
            mapArrayList.add(map6) ;
            mapArrayList.add(map7) ;
            mapArrayList.add(map8) ;
            mapArrayList.add(map9) ;
        }

        // Both row sets share this loop, so index i means a different field in each; the choice
        // above is the only place that ties the values to a set.
        for (int i = 0; i < mapArrayList.size() ; i++) {
            Map<String,Object> dataItem = mapArrayList.get(i) ;
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel() ;
            adapterModel.item_title = (String) dataItem.get(item_title) ;
            if(valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i) ;
            }else {
                adapterModel.item_infor = (String) dataItem.get(item_infor) ;
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder) ;
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able) ;
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category) ;
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type) ;
            data.add(adapterModel) ;
        }

    }

    //编码 名称 生产厂商 联网方式 中心 单位 建筑 部位 安装位置
    private static void configerTPSEWaterMonitoring(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {

        // Template shared by layouts 12, 13 and 14, with nine rows: code, name, manufacturer,
        // connection, center, unit, building, part, address. handleTPSEWatterSourceMonitoringInfor
        // emits these nine in the same order plus a GIS value at index 9. This template has no row
        // for that value, so the loop never reads it.
        ArrayList<Map<String,Object>> mapArrayList = new ArrayList<>() ;
        String item_edit_enable ;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able ;
        } else {
            item_edit_enable = ItemEditAble.enAble ;
        }

        Map<String,Object> map1 = new HashMap<>() ;
        map1.put(item_title,"设备编码") ;
        map1.put(item_place_holder,"扫描或输入设备编码") ;
        map1.put(item_edit_type, EditTypeEnum.InputType) ;
        map1.put(item_edit_able,ItemEditAble.enAble) ;
        map1.put(item_infor,"") ;
        map1.put(item_infor_category,DeviceCode) ;
        Map<String,Object> map2 = new HashMap<>() ;
        map2.put(item_title,"设备名称") ;
        map2.put(item_place_holder,"请输入设备名称") ;
        map2.put(item_edit_type, EditTypeEnum.InputType) ;
        map2.put(item_edit_able,item_edit_enable) ;
        map2.put(item_infor,"") ;
        map2.put(item_infor_category,DeviceName) ;
        // Manufacturer is an input row with no hint and is locked in both modes, so it only shows
        // the stored name.
        Map<String,Object> map3 = new HashMap<>() ;
        map3.put(item_title,"生产厂商") ;
        map3.put(item_place_holder,"") ;
        map3.put(item_edit_type, EditTypeEnum.InputType) ;
        map3.put(item_edit_able,ItemEditAble.enAble) ;
        map3.put(item_infor,"") ;
        map3.put(item_infor_category,Manufacturer) ;

        // The connection row is a selector that follows the page mode.
        Map<String,Object> map4 = new HashMap<>() ;
        map4.put(item_title,"联网方式") ;
        map4.put(item_place_holder,"请选择联网方式") ;
        map4.put(item_edit_type, EditTypeEnum.SelectType) ;
        map4.put(item_edit_able,item_edit_enable) ;
        map4.put(item_infor,"") ;
        map4.put(item_infor_category,Communication) ;
        // Only null and the text "null" are rejected, so a childDomainName of "" still unlocks
        // this row in edit mode.
        String itemCenterEditAble = ItemEditAble.enAble ;
        if(mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable ;
        }
        Map<String,Object> map5 = new HashMap<>() ;
        map5.put(item_title,"所属中心") ;
        map5.put(item_place_holder,"请选择所属中心") ;
        map5.put(item_edit_type, EditTypeEnum.SelectType) ;
        map5.put(item_edit_able,itemCenterEditAble) ;
        map5.put(item_infor,"") ;
        map5.put(item_infor_category,Domain) ;

        // For a user with an enterprise name such as any non-empty text other than "null", the
        // unit row stays locked whatever the page mode.
        String itemUnitEditAble = ItemEditAble.enAble ;
        if(mUserInforModel.entName == null || mUserInforModel.entName.isEmpty() || mUserInforModel.entName.equals("null")) {
            itemUnitEditAble = item_edit_enable ;
        }
        Map<String,Object> map6 = new HashMap<>() ;
        map6.put(item_title,"所属单位") ;
        map6.put(item_place_holder,"请选择所属单位") ;
        map6.put(item_edit_type, EditTypeEnum.SelectType) ;
        map6.put(item_edit_able,itemUnitEditAble) ;
        map6.put(item_infor,"") ;
        map6.put(item_infor_category,Enterprise) ;
        Map<String,Object> map7 = new HashMap<>() ;
        map7.put(item_title,"所属建筑") ;
        map7.put(item_place_holder,"请选择所属建筑") ;
        map7.put(item_edit_type, EditTypeEnum.SelectType) ;
        map7.put(item_edit_able,item_edit_enable) ;
        map7.put(item_infor,"") ;
        map7.put(item_infor_category,Buidling) ;
        Map<String,Object> map8 = new HashMap<>() ;
        map8.put(item_title,"所属部位") ;
        map8.put(item_place_holder,"请选择所属部位") ;
        map8.put(item_edit_type, EditTypeEnum.SelectType) ;
        map8.put(item_edit_able,item_edit_enable) ;
        map8.put(item_infor,"") ;
        map8.put(item_infor_category,Keypart) ;
        Map<String,Object> map9 = new HashMap<>() ;
        map9.put(item_title,"安装位置") ;
        map9.put(item_place_holder,"请输入安装位置") ;
        map9.put(item_edit_type, EditTypeEnum.InputType) ;
        map9.put(item_edit_able,item_edit_enable) ;
        map9.put(item_infor,"") ;
        map9.put(item_infor_category,DeviceAddress) ;

        mapArrayList.add(map1) ;
        mapArrayList.add(map2) ;
        mapArrayList.add(map3) ;
        mapArrayList.add(map4) ;
        mapArrayList.add(map5) ;
        mapArrayList.add(map6) ;
        mapArrayList.add(map7) ;
        mapArrayList.add(map8) ;
        mapArrayList.add(map9) ;

        // Nine rows; for a ten-item value list, index 9 is never read.
        for (int i = 0; i < mapArrayList.size() ; i++) {
            Map<String,Object> dataItem = mapArrayList.get(i) ;
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel() ;
            adapterModel.item_title = (String) dataItem.get(item_title) ;
            if(valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i) ;
            }else {
                adapterModel.item_infor = (String) dataItem.get(item_infor) ;
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder) ;
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able) ;
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category) ;
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type) ;
            data.add(adapterModel) ;
        }
    }

    //设备ID 名称 联网方式 IMEI号 中心 单位 建筑 部位 安装位置
    private static void configerMKGatewayInfor(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 26, with nine rows: ID, name, connection, IMEI, center, unit,
        // building, part, address. The ID row is locked, and IMEI follows the page mode here,
        // unlike the WX template, where IMEI is locked in both modes.
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "设备ID");
        map1.put(item_place_holder, "扫描或输入设备ID");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, DeviceCode);
        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "设备名称");
        map2.put(item_place_holder, "请输入设备名称");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, item_edit_enable);
        map2.put(item_infor, "");
        map2.put(item_infor_category, DeviceName);

        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "联网方式");
        map4.put(item_place_holder, "请选择联网方式");
        map4.put(item_edit_type, EditTypeEnum.SelectType);
        map4.put(item_edit_able, item_edit_enable);
        map4.put(item_infor, "");
        map4.put(item_infor_category, Communication);

        Map<String, Object> map8 = new HashMap<>();
        map8.put(item_title, "IMEI号");
        map8.put(item_place_holder, "请输入IMEI号");
        map8.put(item_edit_type, EditTypeEnum.InputType);
        map8.put(item_edit_able, item_edit_enable);
        map8.put(item_infor, "");
        map8.put(item_infor_category, IMEINum);
        // A user without a child domain sees the center row as enAble even when isEdit is true.
        String itemCenterEditAble = ItemEditAble.enAble;
        if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable;
        }
        Map<String, Object> map5 = new HashMap<>();
        map5.put(item_title, "所属中心");
        map5.put(item_place_holder, "请选择所属中心");
        map5.put(item_edit_type, EditTypeEnum.SelectType);
        map5.put(item_edit_able, itemCenterEditAble);
        map5.put(item_infor, "");
        map5.put(item_infor_category, Domain);

        // Same three-way unit test as layouts 0 and 3: null, empty or the text "null" lets the row
        // follow the page mode.
        String itemUnitEditAble = ItemEditAble.enAble;
        if (mUserInforModel.entName == null || mUserInforModel.entName.isEmpty() || mUserInforModel.entName.equals("null")) {
            itemUnitEditAble = item_edit_enable;
        }
        Map<String, Object> map6 = new HashMap<>();
        map6.put(item_title, "所属单位");
        map6.put(item_place_holder, "请选择所属单位");
        map6.put(item_edit_type, EditTypeEnum.SelectType);
        map6.put(item_edit_able, itemUnitEditAble);
        map6.put(item_infor, "");
        map6.put(item_infor_category, Enterprise);
        Map<String, Object> map7 = new HashMap<>();
        map7.put(item_title, "所属建筑");
        map7.put(item_place_holder, "请选择所属建筑");
        map7.put(item_edit_type, EditTypeEnum.SelectType);
        map7.put(item_edit_able, item_edit_enable);
        map7.put(item_infor, "");
        map7.put(item_infor_category, Buidling);
        Map<String, Object> map8s = new HashMap<>();
        map8s.put(item_title, "所属部位");
        map8s.put(item_place_holder, "请选择所属部位");
        map8s.put(item_edit_type, EditTypeEnum.SelectType);
        map8s.put(item_edit_able, item_edit_enable);
        map8s.put(item_infor, "");
        map8s.put(item_infor_category, Keypart);
        Map<String, Object> map9 = new HashMap<>();
        map9.put(item_title, "安装位置");
        map9.put(item_place_holder, "请输入安装位置");
        map9.put(item_edit_type, EditTypeEnum.InputType);
        map9.put(item_edit_able, item_edit_enable);
        map9.put(item_infor, "");
        map9.put(item_infor_category, DeviceAddress);

        // Insertion order, not the map numbering, fixes the indexes: map4 and map8 sit at
        // positions 2 and 3, and map8s, the part row, sits at position 7.
        mapArrayList.add(map1);
        mapArrayList.add(map2);
        mapArrayList.add(map4);
        mapArrayList.add(map8);
        mapArrayList.add(map5);
        mapArrayList.add(map6);
        mapArrayList.add(map7);
        mapArrayList.add(map8s);
        mapArrayList.add(map9);

        // Nine rows are read from the value list; any further items are left untouched.
        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            data.add(adapterModel);
        }
    }

    //编码 名称 生产厂商 联网方式 IMEI IMSI 中心 单位 建筑 部位 安装位置
    private static void configerWXWaterMonitoring(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layouts 15 and 16, with eleven rows: code, name, manufacturer, connection,
        // IMEI, IMSI, center, unit, building, part, address. handleWXWatterSourceMonitoringInfor
        // emits values in the same order. Code, manufacturer, IMEI and IMSI are locked in both
        // modes.
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "设备编码");
        map1.put(item_place_holder, "扫描或输入设备编码");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, DeviceCode);
        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "设备名称");
        map2.put(item_place_holder, "请输入设备名称");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, item_edit_enable);
        map2.put(item_infor, "");
        map2.put(item_infor_category, DeviceName);

        Map<String, Object> map3 = new HashMap<>();
        map3.put(item_title, "生产厂商");
        map3.put(item_place_holder, "");
        map3.put(item_edit_type, EditTypeEnum.InputType);
        map3.put(item_edit_able, ItemEditAble.enAble);
        map3.put(item_infor, "");
        map3.put(item_infor_category, Manufacturer);

        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "联网方式");
        map4.put(item_place_holder, "请选择联网方式");
        map4.put(item_edit_type, EditTypeEnum.SelectType);
        map4.put(item_edit_able, item_edit_enable);
        map4.put(item_infor, "");
        map4.put(item_infor_category, Communication);

        // The IMEI and IMSI rows carry input hints yet are enAble in both modes.
        Map<String, Object> map5 = new HashMap<>();
        map5.put(item_title, "IMEI");
        map5.put(item_place_holder, "请输入IMEI");
        map5.put(item_edit_type, EditTypeEnum.InputType);
        map5.put(item_edit_able, ItemEditAble.enAble);
        map5.put(item_infor, "");
        map5.put(item_infor_category, IMEINum);
        Map<String, Object> map6 = new HashMap<>();
        map6.put(item_title, "IMSI");
        map6.put(item_place_holder, "请输入IMSI");
        map6.put(item_edit_type, EditTypeEnum.InputType);
        map6.put(item_edit_able, ItemEditAble.enAble);
        map6.put(item_infor, "");
        map6.put(item_infor_category, IMSINum);
        // The center row follows the page mode only for a user with a child domain.
        String itemCenterEditAble = ItemEditAble.enAble;
        if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable;
        }
        Map<String, Object> map7 = new HashMap<>();
        map7.put(item_title, "所属中心");
        map7.put(item_place_holder, "请选择所属中心");
        map7.put(item_edit_type, EditTypeEnum.SelectType);
        map7.put(item_edit_able, itemCenterEditAble);
        map7.put(item_infor, "");
        map7.put(item_infor_category, Domain);

        // The unit row follows the page mode only for a user without an enterprise name.
        String itemUnitEditAble = ItemEditAble.enAble;
        if (mUserInforModel.entName == null || mUserInforModel.entName.isEmpty() || mUserInforModel.entName.equals("null")) {
            itemUnitEditAble = item_edit_enable;
        }
        Map<String, Object> map8 = new HashMap<>();
        map8.put(item_title, "所属单位");
        map8.put(item_place_holder, "请选择所属单位");
        map8.put(item_edit_type, EditTypeEnum.SelectType);
        map8.put(item_edit_able, itemUnitEditAble);
        map8.put(item_infor, "");
        map8.put(item_infor_category, Enterprise);
        Map<String, Object> map9 = new HashMap<>();
        map9.put(item_title, "所属建筑");
        map9.put(item_place_holder, "请选择所属建筑");
        map9.put(item_edit_type, EditTypeEnum.SelectType);
        map9.put(item_edit_able, item_edit_enable);
        map9.put(item_infor, "");
        map9.put(item_infor_category, Buidling);
        Map<String, Object> map10 = new HashMap<>();
        map10.put(item_title, "所属部位");
        map10.put(item_place_holder, "请选择所属部位");
        map10.put(item_edit_type, EditTypeEnum.SelectType);
        map10.put(item_edit_able, item_edit_enable);
        map10.put(item_infor, "");
        map10.put(item_infor_category, Keypart);
        Map<String, Object> map11 = new HashMap<>();
        map11.put(item_title, "安装位置");
        map11.put(item_place_holder, "请输入安装位置");
        map11.put(item_edit_type, EditTypeEnum.InputType);
        map11.put(item_edit_able, item_edit_enable);
        map11.put(item_infor, "");
        map11.put(item_infor_category, DeviceAddress);

        mapArrayList.add(map1);
        mapArrayList.add(map2);
        mapArrayList.add(map3);
        mapArrayList.add(map4);
        mapArrayList.add(map5);
        mapArrayList.add(map6);
        mapArrayList.add(map7);
        mapArrayList.add(map8);
        mapArrayList.add(map9);
        mapArrayList.add(map10);
        mapArrayList.add(map11);

        // Eleven rows, matching the eleven values of the WX routine one for one.
        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            data.add(adapterModel);
        }

    }

    //编码 名称 设备类型 中心 单位 建筑 部位 安装位置 GIS定位
    private static void configerNbSmoke(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 9, with nine rows: code, name, type, center, unit, building, part,
        // address and a GIS row. Code and type are locked in both modes; the GIS row uses
        // MapLocationType and follows the page mode.
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "设备编码");
        map1.put(item_place_holder, "扫描或输入设备编码");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, DeviceCode);
        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "设备名称");
        map2.put(item_place_holder, "请输入设备名称");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, item_edit_enable);
        map2.put(item_infor, "");
        map2.put(item_infor_category, DeviceName);

        Map<String, Object> map3 = new HashMap<>();
        map3.put(item_title, "设备类型");
        map3.put(item_place_holder, "请选择设备类型");
        map3.put(item_edit_type, EditTypeEnum.SelectType);
        map3.put(item_edit_able, ItemEditAble.enAble);
        map3.put(item_infor, "");
        map3.put(item_infor_category, DeviceType);

        // The same child-domain test as the other templates decides whether the center row may
        // follow the page mode.
        String itemCenterEditAble = ItemEditAble.enAble;
        if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable;
        }
        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "所属中心");
        map4.put(item_place_holder, "请选择所属中心");
        map4.put(item_edit_type, EditTypeEnum.SelectType);
        map4.put(item_edit_able, itemCenterEditAble);
        map4.put(item_infor, "");
        map4.put(item_infor_category, Domain);

        // In this template only a null entName unlocks the unit row. An empty string or the text
        // "null" keeps it locked, unlike the three-way test used for layouts 0, 3, 12 to 16 and
        // 26.
        String itemUnitEditAble = ItemEditAble.enAble;
        if (mUserInforModel.entName == null) {
            itemUnitEditAble = item_edit_enable;
        }
        Map<String, Object> map5 = new HashMap<>();
        map5.put(item_title, "所属单位");
        map5.put(item_place_holder, "请选择所属单位");
        map5.put(item_edit_type, EditTypeEnum.SelectType);
        map5.put(item_edit_able, itemUnitEditAble);
        map5.put(item_infor, "");
        map5.put(item_infor_category, Enterprise);
        Map<String, Object> map6 = new HashMap<>();
        map6.put(item_title, "所属建筑");
        map6.put(item_place_holder, "请选择所属建筑");
        map6.put(item_edit_type, EditTypeEnum.SelectType);
        map6.put(item_edit_able, item_edit_enable);
        map6.put(item_infor, "");
        map6.put(item_infor_category, Buidling);
        Map<String, Object> map7 = new HashMap<>();
        map7.put(item_title, "所属部位");
        map7.put(item_place_holder, "请选择所属部位");
        map7.put(item_edit_type, EditTypeEnum.SelectType);
        map7.put(item_edit_able, item_edit_enable);
        map7.put(item_infor, "");
        map7.put(item_infor_category, Keypart);
        Map<String, Object> map8 = new HashMap<>();
        map8.put(item_title, "安装位置");
        map8.put(item_place_holder, "请输入安装位置");
        map8.put(item_edit_type, EditTypeEnum.InputType);
        map8.put(item_edit_able, item_edit_enable);
        map8.put(item_infor, "");
        map8.put(item_infor_category, DeviceAddress);
        // The GIS row's value is whatever string the caller passes at its index; its default is
        // empty, and its hint asks the user to pick a point on a map.
        Map<String, Object> map9 = new HashMap<>();
        map9.put(item_title, "GIS定位");
        map9.put(item_place_holder, "点击进入地图描点");
        map9.put(item_edit_type, EditTypeEnum.MapLocationType);
        map9.put(item_edit_able, item_edit_enable);
        map9.put(item_infor, "");
        map9.put(item_infor_category, MapLocation);

        mapArrayList.add(map1);
        mapArrayList.add(map2);
        mapArrayList.add(map3);
        mapArrayList.add(map4);
        mapArrayList.add(map5);
        mapArrayList.add(map6);
        mapArrayList.add(map7);
        mapArrayList.add(map8);
        mapArrayList.add(map9);

        // Nine rows, so a list of ten values leaves its last item unread, and a shorter list
        // leaves the GIS row empty.
        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            data.add(adapterModel);
        }

    }

    //器件编码 器件名称 器件类型 安装位置
    private static void configerHomeGatewayDevice(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 19, with four rows: code, name, type, address. Code and type are
        // locked in both modes. There is no center or unit row and no user lookup.
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "器件编码");
        map1.put(item_place_holder, "扫描或输入器件编码");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, DeviceCode);
        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "器件名称");
        map2.put(item_place_holder, "请输入器件名称");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, item_edit_enable);
        map2.put(item_infor, "");
        map2.put(item_infor_category, DeviceName);

        // The type row is a selector whose category key is Keypart, not DeviceType.
        Map<String, Object> map3 = new HashMap<>();
        map3.put(item_title, "器件类型");
        map3.put(item_place_holder, "请选择器件类型");
        map3.put(item_edit_type, EditTypeEnum.SelectType);
        map3.put(item_edit_able, ItemEditAble.enAble);
        map3.put(item_infor, "");
        map3.put(item_infor_category, Keypart);

        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "安装位置");
        map4.put(item_place_holder, "请输入安装位置");
        map4.put(item_edit_type, EditTypeEnum.InputType);
        map4.put(item_edit_able, item_edit_enable);
        map4.put(item_infor, "");
        map4.put(item_infor_category, DeviceAddress);

        mapArrayList.add(map1);
        mapArrayList.add(map2);
        mapArrayList.add(map3);
        mapArrayList.add(map4);

        // Four rows, so only the first four values are used.
        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            data.add(adapterModel);
        }

    }

    //编码 名称 中心 单位 建筑 部位 安装位置 GIS定位
    private static void configerHomeGateway(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 10, with eight rows: code, name, center, unit, building, part,
        // address, GIS. handleHomeGatewayInfor produces values in the same order. Apart from the
        // center and unit rules, only the code row is locked in both modes.
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();

        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "设备编码");
        map1.put(item_place_holder, "扫描或输入设备编码");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, DeviceCode);
        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "设备名称");
        map2.put(item_place_holder, "请输入设备名称");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, item_edit_enable);
        map2.put(item_infor, "");
        map2.put(item_infor_category, DeviceName);

        // Center rule as in the other templates: a set childDomainName other than the text "null"
        // lets the row follow the page mode.
        String itemCenterEditAble = ItemEditAble.enAble;
        if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable;
        }
        Map<String, Object> map3 = new HashMap<>();
        map3.put(item_title, "所属中心");
        map3.put(item_place_holder, "请选择所属中心");
        map3.put(item_edit_type, EditTypeEnum.SelectType);
        map3.put(item_edit_able, itemCenterEditAble);
        map3.put(item_infor, "");
        map3.put(item_infor_category, Domain);

        String itemUnitEditAble = ItemEditAble.enAble;
        // As in layout 9, the unit row unlocks only for a null entName.
        if (mUserInforModel.entName == null) {
            itemUnitEditAble = item_edit_enable;
        }
        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "所属单位");
        map4.put(item_place_holder, "请选择所属单位");
        map4.put(item_edit_type, EditTypeEnum.SelectType);
        map4.put(item_edit_able, itemUnitEditAble);
        map4.put(item_infor, "");
        map4.put(item_infor_category, Enterprise);
        Map<String, Object> map5 = new HashMap<>();
        map5.put(item_title, "所属建筑");
        map5.put(item_place_holder, "请选择所属建筑");
        map5.put(item_edit_type, EditTypeEnum.SelectType);
        map5.put(item_edit_able, item_edit_enable);
        map5.put(item_infor, "");
        map5.put(item_infor_category, Buidling);
        Map<String, Object> map6 = new HashMap<>();
        map6.put(item_title, "所属部位");
        map6.put(item_place_holder, "请选择所属部位");
        map6.put(item_edit_type, EditTypeEnum.SelectType);
        map6.put(item_edit_able, item_edit_enable);
        map6.put(item_infor, "");
        map6.put(item_infor_category, Keypart);
        Map<String, Object> map7 = new HashMap<>();
        map7.put(item_title, "安装位置");
        map7.put(item_place_holder, "请输入安装位置");
        map7.put(item_edit_type, EditTypeEnum.InputType);
        map7.put(item_edit_able, item_edit_enable);
        map7.put(item_infor, "");
        map7.put(item_infor_category, DeviceAddress);
        Map<String, Object> map8 = new HashMap<>();
        map8.put(item_title, "GIS定位");
        map8.put(item_place_holder, "点击进入地图描点");
        map8.put(item_edit_type, EditTypeEnum.MapLocationType);
        map8.put(item_edit_able, item_edit_enable);
        map8.put(item_infor, "");
        map8.put(item_infor_category, MapLocation);

        mapArrayList.add(map1);
        mapArrayList.add(map2);
        mapArrayList.add(map3);
        mapArrayList.add(map4);
        mapArrayList.add(map5);
        mapArrayList.add(map6);
        mapArrayList.add(map7);
        mapArrayList.add(map8);

        // Eight rows read in order; a ninth value, such as the connection-bearing list of
        // handle8180HomeGatewayInfor, would not fit one-to-one.
        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            data.add(adapterModel);
        }

    }

    //编码 SIM卡号 上传周期 软件版本 名称 变比系数 负责人 联系电话 中心 单位 建筑 部位 安装位置
    private static void configerSmartGateway(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 6, with thirteen rows: code, SIM number, upload period, software
        // version, name, ratio, person in charge, phone, center, unit, building, part, address.
        // handleSmartEleInfor emits values in the same order. The first four rows are locked in
        // both modes.
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "设备编码");
        map1.put(item_place_holder, "扫描或输入设备编码");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, DeviceCode);
        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "SIM卡号");
        map2.put(item_place_holder, "输入SIM卡号");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, ItemEditAble.enAble);
        map2.put(item_infor, "");
        map2.put(item_infor_category, SIMCardNum);
        Map<String, Object> map3 = new HashMap<>();
        map3.put(item_title, "上传周期");
        map3.put(item_place_holder, "输入上传周期");
        map3.put(item_edit_type, EditTypeEnum.InputType);
        map3.put(item_edit_able, ItemEditAble.enAble);
        map3.put(item_infor, "");
        map3.put(item_infor_category, UploadFre);
        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "软件版本");
        map4.put(item_place_holder, "输入软件版本");
        map4.put(item_edit_type, EditTypeEnum.InputType);
        map4.put(item_edit_able, ItemEditAble.enAble);
        map4.put(item_infor, "");
        map4.put(item_infor_category, SoftwareVersion);
        Map<String, Object> map5 = new HashMap<>();
        map5.put(item_title, "设备名称");
        map5.put(item_place_holder, "请输入设备名称");
        map5.put(item_edit_type, EditTypeEnum.InputType);
        map5.put(item_edit_able, item_edit_enable);
        map5.put(item_infor, "");
        map5.put(item_infor_category, DeviceName);

        Map<String, Object> map6 = new HashMap<>();
        map6.put(item_title, "变比系数");
        map6.put(item_place_holder, "输入变比系数");
        map6.put(item_edit_type, EditTypeEnum.InputType);
        map6.put(item_edit_able, item_edit_enable);
        map6.put(item_infor, "");
        map6.put(item_infor_category, Ratio);

        // The person-in-charge and phone rows are keyed by Principal and TelNum, whose values are
        // the same Chinese text as these titles.
        Map<String, Object> map7 = new HashMap<>();
        map7.put(item_title, "负责人");
        map7.put(item_place_holder, "输入负责人");
        map7.put(item_edit_type, EditTypeEnum.InputType);
        map7.put(item_edit_able, item_edit_enable);
        map7.put(item_infor, "");
        map7.put(item_infor_category, Principal);
        Map<String, Object> map8 = new HashMap<>();
        map8.put(item_title, "联系电话");
        map8.put(item_place_holder, "输入联系电话");
        map8.put(item_edit_type, EditTypeEnum.InputType);
        map8.put(item_edit_able, item_edit_enable);
        map8.put(item_infor, "");
        map8.put(item_infor_category, TelNum);

        // The center row here follows the same child-domain test.
        String itemCenterEditAble = ItemEditAble.enAble;
        if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable;
        }
        Map<String, Object> map9 = new HashMap<>();
        map9.put(item_title, "所属中心");
        map9.put(item_place_holder, "请选择所属中心");
        map9.put(item_edit_type, EditTypeEnum.SelectType);
        map9.put(item_edit_able, itemCenterEditAble);
        map9.put(item_infor, "");
        map9.put(item_infor_category, Domain);

        // Only a null entName unlocks the unit row in this template.
        String itemUnitEditAble = ItemEditAble.enAble;
        if (mUserInforModel.entName == null) {
            itemUnitEditAble = item_edit_enable;
        }
        Map<String, Object> map10 = new HashMap<>();
        map10.put(item_title, "所属单位");
        map10.put(item_place_holder, "请选择所属单位");
        map10.put(item_edit_type, EditTypeEnum.SelectType);
        map10.put(item_edit_able, itemUnitEditAble);
        map10.put(item_infor, "");
        map10.put(item_infor_category, Enterprise);
        Map<String, Object> map11 = new HashMap<>();
        map11.put(item_title, "所属建筑");
        map11.put(item_place_holder, "请选择所属建筑");
        map11.put(item_edit_type, EditTypeEnum.SelectType);
        map11.put(item_edit_able, item_edit_enable);
        map11.put(item_infor, "");
        map11.put(item_infor_category, Buidling);
        Map<String, Object> map12 = new HashMap<>();
        map12.put(item_title, "所属部位");
        map12.put(item_place_holder, "请选择所属部位");
        map12.put(item_edit_type, EditTypeEnum.SelectType);
        map12.put(item_edit_able, item_edit_enable);
        map12.put(item_infor, "");
        map12.put(item_infor_category, Keypart);
        Map<String, Object> map13 = new HashMap<>();
        map13.put(item_title, "安装位置");
        map13.put(item_place_holder, "请输入安装位置");
        map13.put(item_edit_type, EditTypeEnum.InputType);
        map13.put(item_edit_able, item_edit_enable);
        map13.put(item_infor, "");
        map13.put(item_infor_category, DeviceAddress);

        mapArrayList.add(map1);
        mapArrayList.add(map2);
        mapArrayList.add(map3);
        mapArrayList.add(map4);
        mapArrayList.add(map5);
        mapArrayList.add(map6);
        mapArrayList.add(map7);
        mapArrayList.add(map8);
        mapArrayList.add(map9);
        mapArrayList.add(map10);
        mapArrayList.add(map11);
        mapArrayList.add(map12);
        mapArrayList.add(map13);

        // Thirteen rows, the longest template apart from layout 4's analog set.
        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            data.add(adapterModel);
        }

    }

    //IMEI号 名称 设备型号 联网方式 中心 单位 建筑 部位 安装位置 GIS定位
    private static void configerIntegratedSmartPowerGateway(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layouts 17 and 18, with ten rows: IMEI, name, model, connection, center,
        // unit, building, part, address, GIS. handleIntegratedSmartGatewayDeviceInfor emits values
        // in the same order. IMEI, model and connection are locked in both modes, and the model
        // row is keyed by DeviceType.
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();

        // IMEI takes the first row here, keyed by IMEINum instead of DeviceCode.
        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "IMEI号");
        map1.put(item_place_holder, "请输入IMEI号");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, IMEINum);

        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "设备名称");
        map2.put(item_place_holder, "请输入设备名称");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, item_edit_enable);
        map2.put(item_infor, "");
        map2.put(item_infor_category, DeviceName);

        Map<String, Object> map3 = new HashMap<>();
        map3.put(item_title, "设备型号");
        map3.put(item_place_holder, "请输入设备名称");
        map3.put(item_edit_type, EditTypeEnum.InputType);
        map3.put(item_edit_able, ItemEditAble.enAble);
        map3.put(item_infor, "");
        map3.put(item_infor_category, DeviceType);

        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "联网方式");
        map4.put(item_place_holder, "请选择联网方式");
        map4.put(item_edit_type, EditTypeEnum.SelectType);
        map4.put(item_edit_able, ItemEditAble.enAble);
        map4.put(item_infor, "");
        map4.put(item_infor_category, Communication);

        // Center rule as in the other templates.
        String itemCenterEditAble = ItemEditAble.enAble;
        if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable;
        }
        Map<String, Object> map5 = new HashMap<>();
        map5.put(item_title, "所属中心");
        map5.put(item_place_holder, "请选择所属中心");
        map5.put(item_edit_type, EditTypeEnum.SelectType);
        map5.put(item_edit_able, itemCenterEditAble);
        map5.put(item_infor, "");
        map5.put(item_infor_category, Domain);

        // Unit row: only a null entName unlocks it.
        String itemUnitEditAble = ItemEditAble.enAble;
        if (mUserInforModel.entName == null) {
            itemUnitEditAble = item_edit_enable;
        }
        Map<String, Object> map6 = new HashMap<>();
        map6.put(item_title, "所属单位");
        map6.put(item_place_holder, "请选择所属单位");
        map6.put(item_edit_type, EditTypeEnum.SelectType);
        map6.put(item_edit_able, itemUnitEditAble);
        map6.put(item_infor, "");
        map6.put(item_infor_category, Enterprise);
        Map<String, Object> map7 = new HashMap<>();
        map7.put(item_title, "所属建筑");
        map7.put(item_place_holder, "请选择所属建筑");
        map7.put(item_edit_type, EditTypeEnum.SelectType);
        map7.put(item_edit_able, item_edit_enable);
        map7.put(item_infor, "");
        map7.put(item_infor_category, Buidling);
        Map<String, Object> map8 = new HashMap<>();
        map8.put(item_title, "所属部位");
        map8.put(item_place_holder, "请选择所属部位");
        map8.put(item_edit_type, EditTypeEnum.SelectType);
        map8.put(item_edit_able, item_edit_enable);
        map8.put(item_infor, "");
        map8.put(item_infor_category, Keypart);
        Map<String, Object> map9 = new HashMap<>();
        map9.put(item_title, "安装位置");
        map9.put(item_place_holder, "请输入安装位置");
        map9.put(item_edit_type, EditTypeEnum.InputType);
        map9.put(item_edit_able, item_edit_enable);
        map9.put(item_infor, "");
        map9.put(item_infor_category, DeviceAddress);
        Map<String, Object> map10 = new HashMap<>();
        map10.put(item_title, "GIS定位");
        map10.put(item_place_holder, "点击进入地图描点");
        map10.put(item_edit_type, EditTypeEnum.MapLocationType);
        map10.put(item_edit_able, item_edit_enable);
        map10.put(item_infor, "");
        map10.put(item_infor_category, MapLocation);

        mapArrayList.add(map1);
        mapArrayList.add(map2);
        mapArrayList.add(map3);
        mapArrayList.add(map4);
        mapArrayList.add(map5);
        mapArrayList.add(map6);
        mapArrayList.add(map7);
        mapArrayList.add(map8);
        mapArrayList.add(map9);
        mapArrayList.add(map10);

        // Ten rows matched one-to-one with the ten values of the smart-gateway routine.
        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            data.add(adapterModel);
        }

    }

    //编码 名称 中心 单位 建筑 部位 安装位置 GIS定位
    private static void configerPumpGateway(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 24, with eight rows: code, name, center, unit, building, part,
        // address, GIS, in the order handlePumpGatewayInfor produces.
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();

        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "设备编码");
        map1.put(item_place_holder, "扫描或输入设备编码");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, DeviceCode);
        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "设备名称");
        map2.put(item_place_holder, "请输入设备名称");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, item_edit_enable);
        map2.put(item_infor, "");
        map2.put(item_infor_category, DeviceName);

        // The center row follows the page mode only for a user with a child domain.
        String itemCenterEditAble = ItemEditAble.enAble;
        if (mUserInforModel.childDomainName != null && !mUserInforModel.childDomainName.equals("null")) {
            itemCenterEditAble = item_edit_enable;
        }
        Map<String, Object> map3 = new HashMap<>();
        map3.put(item_title, "所属中心");
        map3.put(item_place_holder, "请选择所属中心");
        map3.put(item_edit_type, EditTypeEnum.SelectType);
        map3.put(item_edit_able, itemCenterEditAble);
        map3.put(item_infor, "");
        map3.put(item_infor_category, Domain);

        // Only a null entName unlocks the unit row.
        String itemUnitEditAble = ItemEditAble.enAble;
        if (mUserInforModel.entName == null) {
            itemUnitEditAble = item_edit_enable;
        }
        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "所属单位");
        map4.put(item_place_holder, "请选择所属单位");
        map4.put(item_edit_type, EditTypeEnum.SelectType);
        map4.put(item_edit_able, itemUnitEditAble);
        map4.put(item_infor, "");
        map4.put(item_infor_category, Enterprise);
        Map<String, Object> map5 = new HashMap<>();
        map5.put(item_title, "所属建筑");
        map5.put(item_place_holder, "请选择所属建筑");
        map5.put(item_edit_type, EditTypeEnum.SelectType);
        map5.put(item_edit_able, item_edit_enable);
        map5.put(item_infor, "");
        map5.put(item_infor_category, Buidling);
        Map<String, Object> map6 = new HashMap<>();
        map6.put(item_title, "所属部位");
        map6.put(item_place_holder, "请选择所属部位");
        map6.put(item_edit_type, EditTypeEnum.SelectType);
        map6.put(item_edit_able, item_edit_enable);
        map6.put(item_infor, "");
        map6.put(item_infor_category, Keypart);
        Map<String, Object> map7 = new HashMap<>();
        map7.put(item_title, "安装位置");
        map7.put(item_place_holder, "请输入安装位置");
        map7.put(item_edit_type, EditTypeEnum.InputType);
        map7.put(item_edit_able, item_edit_enable);
        map7.put(item_infor, "");
        map7.put(item_infor_category, DeviceAddress);
        Map<String, Object> map8 = new HashMap<>();
        map8.put(item_title, "GIS定位");
        map8.put(item_place_holder, "点击进入地图描点");
        map8.put(item_edit_type, EditTypeEnum.MapLocationType);
        map8.put(item_edit_able, item_edit_enable);
        map8.put(item_infor, "");
        map8.put(item_infor_category, MapLocation);

        mapArrayList.add(map1);
        mapArrayList.add(map2);
        mapArrayList.add(map3);
        mapArrayList.add(map4);
        mapArrayList.add(map5);
        mapArrayList.add(map6);
        mapArrayList.add(map7);
        mapArrayList.add(map8);

        // Eight rows, read one value each.
        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            data.add(adapterModel);
        }

    }

    //编码 设备类型(开关) 名称 建筑 部位 安装位置 GIS定位
    private static void configerPumpGatewayDevice(DeviceListDataModel.ParmeterBean parmeterBean, ArrayList<String> valueStrArray) {
        // Template for layout 25, with seven rows: code, a two-button device-type selector, name,
        // building, part, address, GIS. It never reads mUserInforModel and has no center or unit
        // row.
        ArrayList<Map<String, Object>> mapArrayList = new ArrayList<>();
        String item_edit_enable;
        if (parmeterBean.isEdit) {
            item_edit_enable = ItemEditAble.able;
        } else {
            item_edit_enable = ItemEditAble.enAble;
        }

        Map<String, Object> map1 = new HashMap<>();
        map1.put(item_title, "设备编码");
        map1.put(item_place_holder, "扫描或输入设备编码");
        map1.put(item_edit_type, EditTypeEnum.InputType);
        map1.put(item_edit_able, ItemEditAble.enAble);
        map1.put(item_infor, "");
        map1.put(item_infor_category, DeviceCode);
        // The radio row is declared as map9 but inserted second. Its default value is "0", its key
        // is SingalType, and its captions go under switch_left_title and switch_right_title.
        Map<String, Object> map9 = new HashMap<>();
        map9.put(item_title, "设备类型");
        map9.put(item_place_holder, "");
        map9.put(item_edit_type, EditTypeEnum.RadioGroupType);
        map9.put(item_edit_able, item_edit_enable);
        map9.put(item_infor, "0");
        map9.put(item_infor_category, SingalType);
        map9.put(switch_left_title, "送风机");
        map9.put(switch_right_title, "消防水泵");
        Map<String, Object> map2 = new HashMap<>();
        map2.put(item_title, "设备名称");
        map2.put(item_place_holder, "请输入信号名称");
        map2.put(item_edit_type, EditTypeEnum.InputType);
        map2.put(item_edit_able, item_edit_enable);
        map2.put(item_infor, "");
        map2.put(item_infor_category, DeviceName);

        Map<String, Object> map4 = new HashMap<>();
        map4.put(item_title, "设备类型");
        map4.put(item_place_holder, "请选择设备类型");
        map4.put(item_edit_type, EditTypeEnum.SelectType);
        map4.put(item_edit_able, item_edit_enable);
        map4.put(item_infor, "");
        map4.put(item_infor_category, DeviceType);
        Map<String, Object> map7 = new HashMap<>();
        map7.put(item_title, "所属建筑");
        map7.put(item_place_holder, "请选择所属建筑");
        map7.put(item_edit_type, EditTypeEnum.SelectType);
        map7.put(item_edit_able, item_edit_enable);
        map7.put(item_infor, "");
        map7.put(item_infor_category, Buidling);
        Map<String, Object> map8 = new HashMap<>();
        map8.put(item_title, "所属部位");
        map8.put(item_place_holder, "请选择所属部位");
        map8.put(item_edit_type, EditTypeEnum.SelectType);
        map8.put(item_edit_able, item_edit_enable);
        map8.put(item_infor, "");
        map8.put(item_infor_category, Keypart);
        Map<String, Object> map10 = new HashMap<>();
        map10.put(item_title, "安装位置");
        map10.put(item_place_holder, "请输入安装位置");
        map10.put(item_edit_type, EditTypeEnum.InputType);
        map10.put(item_edit_able, item_edit_enable);
        map10.put(item_infor, "");
        map10.put(item_infor_category, DeviceAddress);
        Map<String, Object> map11 = new HashMap<>();
        map11.put(item_title, "GIS定位");
        map11.put(item_place_holder, "点击进入地图描点");
        map11.put(item_edit_type, EditTypeEnum.MapLocationType);
        map11.put(item_edit_able, item_edit_enable);
        map11.put(item_infor, "");
        map11.put(item_infor_category, MapLocation);

        // Row order is code, selector, name, building, part, address, GIS.
        mapArrayList.add(map1);
        mapArrayList.add(map9);
        mapArrayList.add(map2);
        mapArrayList.add(map7);
        mapArrayList.add(map8);
        mapArrayList.add(map10);
        mapArrayList.add(map11);

        for (int i = 0; i < mapArrayList.size(); i++) {
            Map<String, Object> dataItem = mapArrayList.get(i);
            NBDeviceDetailAdapterModel adapterModel = new NBDeviceDetailAdapterModel();
            adapterModel.item_title = (String) dataItem.get(item_title);
            if (valueStrArray != null && valueStrArray.size() > i) {
                adapterModel.item_infor = valueStrArray.get(i);
            } else {
                adapterModel.item_infor = (String) dataItem.get(item_infor);
            }
            adapterModel.item_place_holder = (String) dataItem.get(item_place_holder);
            adapterModel.item_edit_able = (String) dataItem.get(item_edit_able);
            adapterModel.item_infor_category = (String) dataItem.get(item_infor_category);
            adapterModel.item_edit_type = (String) dataItem.get(item_edit_type);
            // Only the radio row gets the two captions. The test compares references, and it
            // matches because item_edit_type was just copied from the map entry that stored the
            // EditTypeEnum.RadioGroupType constant itself.
            if (adapterModel.item_edit_type == EditTypeEnum.RadioGroupType) {
                adapterModel.switch_right_title = (String) dataItem.get(switch_right_title);
                adapterModel.switch_left_title = (String) dataItem.get(switch_left_title);
            }
            data.add(adapterModel);
        }

    }

    //按型号和类别获取基本信息数据
    public static ArrayList<String> getInforDataWithBean(DeviceInforBean bean, MenuResult.MenuModel deviceItemBean) {
        // Chooses a flattening routine for a bean by category id and model, and logs both values
        // at error level on every call. The first match wins, so each test that pairs a model with
        // a category must stay above the plain test for the same model; otherwise a child-device
        // bean would be flattened as its gateway. Categories 51 and 50 are tested before any
        // model, so those beans are handled whatever their model.
        Log.e("1111111", "model: " + deviceItemBean.model);
        Log.e("1111111", "category_id: " + deviceItemBean.category_id);
        // Starts empty, so unmatched models, and the branch that deliberately adds nothing, return
        // an empty list rather than null.
        ArrayList<String> resultArray = new ArrayList<String>();
        if (deviceItemBean.category_id == 51) {
            resultArray = handleJL200ChildInfor(bean);
        } else if (deviceItemBean.category_id == 50) {
            resultArray = handleJL200Infor(bean);
        } else if (deviceItemBean.model.equals("NT9009") && deviceItemBean.category_id == 1) {
            resultArray = handleIntegratedHostInfor(bean);
        } else if (deviceItemBean.model.equals("NT9009")) {
            resultArray = handleIntegratedInfor(bean);
        } else if (deviceItemBean.model.equals("FireHostSubEquip")) {
            //不处理,返回空列表
        } else if (deviceItemBean.model.equals("8131/8132")) {
            //沈阳地区特殊处理
            if(deviceItemBean.tag != null && deviceItemBean.tag.equals("ShenYang")) {
                // The tagged routine returns sixteen values: the usual ten followed by owner,
                // three phones, a purchase note and an image path. A null or different tag takes
                // the plain ten-value routine.
                resultArray = handleNBDeviceInforSY(bean) ;
            }else {
                resultArray = handleNBDeviceInfor(bean);
            }
        } else if (deviceItemBean.model.equals("NT8141")) {
            if(deviceItemBean.tag != null && deviceItemBean.tag.equals("ShenYang")) {
                resultArray = handleNB8141DeviceInforSY(bean) ;
            }else {
                resultArray = handleNB8141DeviceInfor(bean);
            }
        } else if (deviceItemBean.model.equals("NT8131CAT1")) {
            // This model and the three in the next test share the 8141 routine, which reads the
            // bean's connectionType field rather than communicationType.
            resultArray = handleNB8141DeviceInfor(bean);
        } else if (deviceItemBean.model.equals("NT9141B") || deviceItemBean.model.equals("NT9140B") || deviceItemBean.model.equals("YB035")) {
            resultArray = handleNB8141DeviceInfor(bean);
        } else if (deviceItemBean.model.equals("NT8327") && deviceItemBean.category_id == 4) {
            // With category 4 this model gets the analog-or-switch signal list; with any other
            // category it reaches the gateway routine in the next test.
            resultArray = handleNeatSignalInfor(bean);
        } else if (deviceItemBean.model.equals("NT8327")) {
            resultArray = handleNeatGatewayInfor(bean);
        } else if (deviceItemBean.model.equals("NT8161A") || deviceItemBean.model.equals("NT8164A") || deviceItemBean.model.equals("NT8167A")) {
            resultArray = handleTPSEWatterSourceMonitoringInfor(bean);
        }else if (deviceItemBean.model.equals("NT8161C") || deviceItemBean.model.equals("NT8164C") || deviceItemBean.model.equals("NT8165C")
                    || deviceItemBean.model.equals("NT8166C") || deviceItemBean.model.equals("NT8167C") || deviceItemBean.model.equals("NT8168C")
                    || deviceItemBean.model.equals("NT8165D")) {
            resultArray = handleMKGatewayInfor(bean);
        }else if (deviceItemBean.model.equals("NT8161B") || deviceItemBean.model.equals("NT8164B")) {
            resultArray = handleWXWatterSourceMonitoringInfor(bean);
        }else if(deviceItemBean.model.equals("NT8126")) {
            resultArray = handleSmartEleInfor(bean) ;
        }else if(deviceItemBean.model.equals("NT8127A") || deviceItemBean.model.equals("NT8127B") || deviceItemBean.model.equals("NT8127C")
                || deviceItemBean.model.equals("NT8128A") || deviceItemBean.model.equals("DT_240")
                || deviceItemBean.model.equals("DT_210NB")) {
            resultArray = handleIntegratedSmartGatewayDeviceInfor(bean) ;
        }else if(deviceItemBean.model.equals("NT8140A") && deviceItemBean.category_id == 43) { //子设备
            // Three gateway models have a child-device branch keyed on a specific category (43, 19
            // and 61). The same models without those categories reach handleHomeGatewayInfor
            // further down.
            resultArray = handleHomeGatewayDeviceInfor(bean);
        }else if(deviceItemBean.model.equals("NT8140B") && deviceItemBean.category_id == 19) { //子设备
            resultArray = handleHomeGatewayDeviceInfor(bean);
        }else if(deviceItemBean.model.equals("NT8140L") && deviceItemBean.category_id == 61) { //子设备
            resultArray = handleHomeGatewayDeviceInfor(bean);
        }else if(deviceItemBean.model.equals("NT8180") && deviceItemBean.category_id == 45) { //8180下属器件
            Log.e("8180","8180下属器件: ");
            resultArray = handle8180Device(bean);
        }else if(deviceItemBean.model.equals("NT8180") && deviceItemBean.category_id == 54) { //8180下属中继
            Log.e("8180","8180下属中继: ");
            resultArray = handle8180Relay(bean);
        }else if(deviceItemBean.model.equals("NT8140A") || deviceItemBean.model.equals("NT8140L")) {
            resultArray = handleHomeGatewayInfor(bean);
        }else if(deviceItemBean.model.equals("NT8140B")) {
            resultArray = handleHomeGatewayInfor(bean);
        }else if(deviceItemBean.model.equals("NT8180")) {
            resultArray = handle8180HomeGatewayInfor(bean);
        }else if(deviceItemBean.model.equals("HM710NVMNB") || deviceItemBean.model.equals("JTHD2000B") || deviceItemBean.model.equals("JT720NMNB")
                || deviceItemBean.model.equals("JT_NT8135") || deviceItemBean.model.equals("GTB60S")  || deviceItemBean.model.equals("JTM_KBR6") || deviceItemBean.model.equals("WS2CGNB")
                || deviceItemBean.model.equals("NT8137A") || deviceItemBean.model.equals("NT8137B")) {
            // Nine models share the gas-detector routine, whose list starts with the IMEI rather
            // than a device code.
            resultArray = handleGasDetectorDeviceInfor(bean) ;
        }else if(deviceItemBean.model.equals("NT8335A") && deviceItemBean.category_id == 37) { //子设备
            // Pump child devices: one model with category 37 and another with category 25 get
            // different device-type label sets. Both models without those categories reach
            // handlePumpGatewayInfor.
            resultArray = handlePumpGatewayDeviceInfor(bean) ;
        } else if(deviceItemBean.model.equals("NT8160A") && deviceItemBean.category_id == 25) { //子设备
            resultArray = handlePumpGateway8335DeviceInfor(bean) ;
        }else if(deviceItemBean.model.equals("NT8335A") || deviceItemBean.model.equals("NT8160A")) {
            resultArray = handlePumpGatewayInfor(bean) ;
        }else if(deviceItemBean.model.equals("NT8153A")) {
            resultArray = handleNBVoiceLight(bean) ;
        }else if(deviceItemBean.model.equals("NT8155A")) {
            resultArray = handleNBReport(bean) ;
        }else if(deviceItemBean.model.equals("NT8368")) {
            resultArray = handleNB8136(bean) ;
        }else if(deviceItemBean.model.equals("SN203N")) {
            resultArray = handleSN203N(bean) ;
        }
        // Nothing but matching positions ties this list to the template getDataSourceByDevice
        // picks for the same device, so a routine and its template must list their fields in the
        // same order.
        return resultArray ;
    }

    //编码 名称 设备类型 联网方式 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handleNBDeviceInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Flattens a bean into ten strings: code, name, type, connection, center, unit, building,
        // part, address, GIS. Text fields go through TextUtils.isEmpty, so null and "" both end as
        // "".
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        // device_type_name is checked only for null, so an empty string passes through; either way
        // an empty name ends up as "".
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //联网方式
        String connectionType = "" ;
        if(bean.communicationType != null) {
            // The raw communicationType code is turned into a display label; an unrecognised code
            // gives 未知 (unknown).
            connectionType = getNBConnectionType(bean.communicationType) ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }
        // Positions are fixed; inserting a value here moves every later field to the next row of
        // the edit form.
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        resultArray.add(connectionType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;
        return resultArray ;
    }

    //同上,另加负责人 电话1-3 备注 图片
    private static ArrayList<String> handleNBDeviceInforSY(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Same first ten values as handleNBDeviceInfor, followed by six from attachedInfo.
        // attachedInfo and its images list are dereferenced without a null test, so a bean lacking
        // either throws NullPointerException.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //联网方式
        String connectionType = "" ;
        if(bean.communicationType != null) {
            connectionType = getNBConnectionType(bean.communicationType) ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }
        //设备负责人
        String chargePerson = "" ;
        if(!TextUtils.isEmpty(bean.attachedInfo.ownerName)) {
            chargePerson = bean.attachedInfo.ownerName ;
        }
        //电话1
        String phoneOne = "" ;
        if(!TextUtils.isEmpty(bean.attachedInfo.tel1)) {
            phoneOne = bean.attachedInfo.tel1 ;
        }
        //电话2
        String phoneTwo = "" ;
        if(!TextUtils.isEmpty(bean.attachedInfo.tel2)) {
            phoneTwo = bean.attachedInfo.tel2 ;
        }
        //电话3
        String phoneThree = "" ;
        if(!TextUtils.isEmpty(bean.attachedInfo.tel3)) {
            phoneThree = bean.attachedInfo.tel3 ;
        }
        //设备备注
        String remark = "" ;
        // deviceNote 1 gives 购买 (bought) and 2 gives 赠送 (given free); any other number leaves the
        // remark empty.
        if(bean.attachedInfo.deviceNote == 1) {
            remark = "购买" ;
        }else if (bean.attachedInfo.deviceNote == 2) {
            remark = "赠送" ;
        }
        //设备图片
        String devicePic = "" ;
        // Only the first image's upPath is used; an empty list, or a null or empty path, gives "".
        if(bean.attachedInfo.images.size() != 0 && bean.attachedInfo.images.get(0).upPath != null && !TextUtils.isEmpty(bean.attachedInfo.images.get(0).upPath)) {
            devicePic = bean.attachedInfo.images.get(0).upPath ;
        }
        // Sixteen values: indexes 0 to 9 as in the plain routine, then owner, phone 1, phone 2,
        // phone 3, remark and image path.
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        resultArray.add(connectionType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;
        resultArray.add(chargePerson) ;
        resultArray.add(phoneOne) ;
        resultArray.add(phoneTwo) ;
        resultArray.add(phoneThree) ;
        resultArray.add(remark) ;
        resultArray.add(devicePic) ;
        return resultArray ;
    }

    //编码 名称 设备类型 联网方式 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handleNB8141DeviceInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Ten values in the same order as handleNBDeviceInfor; the difference is that the
        // connection label comes from bean.connectionType instead of bean.communicationType.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //联网方式
        String connectionType = "" ;
        // Only null is screened out here; an empty string is still passed to getNBConnectionType.
        if(bean.connectionType != null) {
            connectionType = getNBConnectionType(bean.connectionType) ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        resultArray.add(connectionType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;
        return resultArray ;
    }

    //同上,另加负责人 电话1-3 备注 图片
    private static ArrayList<String> handleNB8141DeviceInforSY(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Sixteen values in the order of handleNBDeviceInforSY, with the connection read from
        // connectionType; the same attachedInfo and image rules apply.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //联网方式
        String connectionType = "" ;
        if(bean.connectionType != null) {
            connectionType = getNBConnectionType(bean.connectionType) ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }
        //设备负责人
        String chargePerson = "" ;
        if(!TextUtils.isEmpty(bean.attachedInfo.ownerName)) {
            chargePerson = bean.attachedInfo.ownerName ;
        }
        //电话1
        String phoneOne = "" ;
        if(!TextUtils.isEmpty(bean.attachedInfo.tel1)) {
            phoneOne = bean.attachedInfo.tel1 ;
        }
        //电话2
        String phoneTwo = "" ;
        if(!TextUtils.isEmpty(bean.attachedInfo.tel2)) {
            phoneTwo = bean.attachedInfo.tel2 ;
        }
        //电话3
        String phoneThree = "" ;
        if(!TextUtils.isEmpty(bean.attachedInfo.tel3)) {
            phoneThree = bean.attachedInfo.tel3 ;
        }
        //设备备注
        String remark = "" ;
        // Same remark codes as the other tagged routine: 1 and 2 map to their two labels, and
        // anything else leaves the remark empty.
        if(bean.attachedInfo.deviceNote == 1) {
            remark = "购买" ;
        }else if (bean.attachedInfo.deviceNote == 2) {
            remark = "赠送" ;
        }
        //设备图片
        String devicePic = "" ;
        if(bean.attachedInfo.images.size() != 0 && bean.attachedInfo.images.get(0).upPath != null && !TextUtils.isEmpty(bean.attachedInfo.images.get(0).upPath)) {
            devicePic = bean.attachedInfo.images.get(0).upPath ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        resultArray.add(connectionType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;
        resultArray.add(chargePerson) ;
        resultArray.add(phoneOne) ;
        resultArray.add(phoneTwo) ;
        resultArray.add(phoneThree) ;
        resultArray.add(remark) ;
        resultArray.add(devicePic) ;
        return resultArray ;
    }

    //编码 名称 设备类型 联网方式 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handleNBVoiceLight(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Ten values built exactly as in the 8141 routine: code, name, type, connection from
        // connectionType, center, unit, building, part, address, GIS.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //联网方式
        String connectionType = "" ;
        if(bean.connectionType != null) {
            connectionType = getNBConnectionType(bean.connectionType) ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        resultArray.add(connectionType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;
        return resultArray ;
    }

    //编码 名称 设备类型 联网方式 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handleNBReport(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Another ten-value list, identical in order and rules to the voice-light routine.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //联网方式
        String connectionType = "" ;
        if(bean.connectionType != null) {
            connectionType = getNBConnectionType(bean.connectionType) ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        resultArray.add(connectionType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;
        return resultArray ;
    }

    //编码 名称 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handleSN203N(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Eight values with no type or connection: code, name, center, unit, building, part,
        // address, GIS.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;
        return resultArray ;
    }

    //编码 名称 中心 单位 建筑 部位 安装位置
    private static ArrayList<String> handleNB8136(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Seven values: the SN203N list without GIS.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        return resultArray ;
    }

    //编码 名称 中心 单位 建筑 部位 安装位置
    private static ArrayList<String> handleJL200Infor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Seven values (code, name, center, unit, building, part, address), the same set as
        // handleNB8136.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        return resultArray ;
    }

    //编码 名称 设备型号
    private static ArrayList<String> handleJL200ChildInfor(DeviceInforBean bean) {
        //设备名称
        String deviceName = "" ;
        // Reads the name before the code, but the list below puts the code first: code, name,
        // model. The model comes from bean.model, not from the type name.
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备编码
        String deviceCode = "" ;
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备型号
        String deviceType = "" ;
        if(!TextUtils.isEmpty(bean.model)) {
            deviceType = bean.model ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        return resultArray ;
    }

    //编码 名称 设备类型 生产厂商 建筑 部位 安装位置
    private static ArrayList<String> handleIntegratedHostInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Seven values for the host template of layout 1: code, name, type, manufacturer,
        // building, part, address. Type and manufacturer are tested only for null, so an empty
        // string stays empty either way.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //生产厂商
        String produceCompany = "" ;
        if(bean.manufacturerName != null) {
            produceCompany = bean.manufacturerName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        resultArray.add(produceCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        return resultArray ;
    }

    //编码 名称 设备类型 报文协议 生产厂商 中心 单位 建筑 部位 安装位置
    private static ArrayList<String> handleIntegratedInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Ten values in layout 0's row order: code, name, type, protocol, manufacturer, center,
        // unit, building, part, address.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //报文协议
        String messageProtocol = "" ;
        if(bean.messageProtocol != null) {
            messageProtocol = bean.messageProtocol ;
        }
        //生产厂商
        String produceCompany = "" ;
        if(bean.manufacturerName != null) {
            produceCompany = bean.manufacturerName ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(deviceType) ;
        resultArray.add(messageProtocol) ;
        resultArray.add(produceCompany) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        return resultArray ;
    }

    //编码 名称 中心 单位 建筑 部位 安装位置
    private static ArrayList<String> handleNeatGatewayInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Seven values (code, name, center, unit, building, part, address), with no GIS entry.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        return resultArray ;
    }

    //模拟量: 编码 名称 信号类型 设备类型 建筑 部位 安装位置 单位 阈值下限 阈值上限 下下限 下限 上限 上上限
    //开关量: 编码 名称 信号类型 建筑 部位 安装位置 真值含义 假值含义
    public static ArrayList<String> handleNeatSignalInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Builds one of two lists depending on bean.single_type; the two orders follow the analog
        // and switch row sets of configerWaterSignal.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        if(bean.device_type_name != null) {
            deviceType = bean.device_type_name ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //信号类型
        String singleType = "0" ;
        // single_type true is written as "1" and false as "0", which becomes the value of the
        // signal-type radio row.
        if(bean.single_type) {
            singleType = "1" ;
        }
        //单位
        String dataUnit = bean.unitOfMeasurement;
        if(TextUtils.isEmpty(dataUnit)) {
            dataUnit = "" ;
        }
        //阀值上限
        String maxNum = "" ;
        if(!TextUtils.isEmpty(bean.max_num)) {
            maxNum = bean.max_num ;
        }
        //阀值下限
        String minNum = "" ;
        if(!TextUtils.isEmpty(bean.min_num)) {
            minNum = bean.min_num ;
        }
        //上限报警值
        boolean isUpperReportEnable = bean.enableHighLimit1Alarm ;
        String upperValue = "" ;
        if(!TextUtils.isEmpty(bean.upperLimit)) {
            upperValue = bean.upperLimit ;
        }
        //上上限报警值
        boolean isUpperReportEnabled = bean.enableHighLimit2Alarm ;
        String upperUpperValue = "" ;
        if(!TextUtils.isEmpty(bean.upperUpperLimit)) {
            upperUpperValue = bean.upperUpperLimit ;
        }
        //下限报警值
        boolean isLowReportEnable = bean.enableLowLimit1Alarm ;
        String lowValue = "" ;
        if(!TextUtils.isEmpty(bean.lowerLimit)) {
            lowValue = bean.lowerLimit ;
        }
        //下下限报警值
        boolean isLowReportEnabled = bean.enableLowLimit2Alarm ;
        String lowLowValue = "" ;
        if(!TextUtils.isEmpty(bean.lowerLowerLimit)) {
            lowLowValue = bean.lowerLowerLimit ;
        }
        //真值含义
        String trueDisplay = "" ;
        if(!TextUtils.isEmpty(bean.true_dis)) {
            trueDisplay = bean.true_dis ;
        }
        boolean isInOut = bean.trueWarningReport ;
        //假值含义
        String falseDisplay = "" ;
        if(!TextUtils.isEmpty(bean.false_dis)) {
            falseDisplay = bean.false_dis ;
        }
        boolean isDeInOut = bean.falseWarningReport ;

        ArrayList<String> resultArray = new ArrayList<>() ;
        // The analog list has fourteen values, ending with unit, range minimum and maximum, then
        // the alarm levels from lower-lower to upper-upper. The switch list has eight values,
        // ending with address and the true and false meanings. Device type appears only in the
        // analog list, at index 3.
        if(bean.single_type) { //模拟量
            resultArray.add(deviceCode) ;
            resultArray.add(deviceName) ;
            resultArray.add(singleType) ;
            resultArray.add(deviceType) ;
            resultArray.add(buildingName) ;
            resultArray.add(keyPart) ;
            resultArray.add(deviceAddress) ;
            resultArray.add(dataUnit) ;
            // Minimum goes before maximum, matching the template's lower range row followed by its
            // upper range row.
            resultArray.add(minNum) ;
            resultArray.add(maxNum) ;
            resultArray.add(lowLowValue) ;
            resultArray.add(lowValue) ;
            resultArray.add(upperValue) ;
            resultArray.add(upperUpperValue) ;
        }else { //开关量
            resultArray.add(deviceCode) ;
            resultArray.add(deviceName) ;
            resultArray.add(singleType) ;
            resultArray.add(buildingName) ;
            resultArray.add(keyPart) ;
            resultArray.add(deviceAddress) ;
            resultArray.add(trueDisplay) ;
            resultArray.add(falseDisplay) ;
        }

        return resultArray ;
    }

    //编码 名称 生产厂商 联网方式 中心 单位 建筑 部位 安装位置 GIS定位
    public static ArrayList<String> handleTPSEWatterSourceMonitoringInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Ten values: code, name, manufacturer, connection, center, unit, building, part, address,
        // GIS.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //生产厂商
        String produceCompany = "" ;
        if(!TextUtils.isEmpty(bean.manufacturerName)) {
            produceCompany = bean.manufacturerName ;
        }
        //联网方式
        String communicationType = "" ;
        if(!TextUtils.isEmpty(bean.connectionType)) {
            // Besides returning the label, this writes it back into bean.communicationType, and
            // the else branch writes "". After this call that field holds display text instead of
            // the raw code; for instance, a direct-connection code becomes 直连, and anything
            // reading the bean afterwards sees the label.
            communicationType = getNBConnectionType(bean.connectionType) ;
            bean.communicationType = communicationType ;
        }else {
            communicationType = "" ;
            bean.communicationType = communicationType ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(produceCompany) ;
        resultArray.add(communicationType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;

        return resultArray ;
    }

    //编码 名称 生产厂商 联网方式 IMEI号 中心 单位 建筑 部位 安装位置 GIS定位
    public static ArrayList<String> handleMKGatewayInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Eleven values: code, name, manufacturer, connection, IMEI, center, unit, building, part,
        // address, GIS.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //生产厂商
        String produceCompany = "" ;
        if(!TextUtils.isEmpty(bean.manufacturerName)) {
            produceCompany = bean.manufacturerName ;
        }
        //联网方式
        String communicationType = "" ;
        // As in the TPSE routine, the connection label overwrites bean.communicationType, and an
        // empty connectionType leaves it as "".
        if(!TextUtils.isEmpty(bean.connectionType)) {
            communicationType = getNBConnectionType(bean.connectionType) ;
            bean.communicationType = communicationType ;
        }else {
            communicationType = "" ;
            bean.communicationType = communicationType ;
        }
        //IMEI号
        String imeiNum = "" ;
        if(!TextUtils.isEmpty(bean.imeiNum)) {
            imeiNum = bean.imeiNum ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //GIS位置
        String gisAddress = "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisAddress = bean.gisaddress ;
        }

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(produceCompany) ;
        resultArray.add(communicationType) ;
        resultArray.add(imeiNum) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;
        resultArray.add(gisAddress) ;

        return resultArray ;
    }

    //编码 名称 生产厂商 联网方式 IMEI IMSI 中心 单位 建筑 部位 安装位置
    public static ArrayList<String> handleWXWatterSourceMonitoringInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Eleven values in the order of the WX template: code, name, manufacturer, connection,
        // IMEI, IMSI, center, unit, building, part, address.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //生产厂商
        String produceCompany = "" ;
        if(!TextUtils.isEmpty(bean.manufacturerName)) {
            produceCompany = bean.manufacturerName ;
        }
        //联网方式
        String communicationType = "" ;
        // This routine also overwrites bean.communicationType with the label, or with "" when
        // connectionType is null or empty.
        if(!TextUtils.isEmpty(bean.connectionType)) {
           communicationType = getNBConnectionType(bean.connectionType) ;
            bean.communicationType = communicationType ;
        }else {
            communicationType = "" ;
            bean.communicationType = communicationType ;
        }
        //IMEI号
        String imeiNum = "" ;
        if(!TextUtils.isEmpty(bean.imeiNum)) {
            imeiNum = bean.imeiNum ;
        }
        //IMSI号
        String imsiNum = "" ;
        if(!TextUtils.isEmpty(bean.imsiNum)) {
            imsiNum = bean.imsiNum ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }
        //量程单位
        String dataUnit = "" ;
        if(!TextUtils.isEmpty(bean.unitOfMeasurement)) {
            dataUnit = bean.unitOfMeasurement ;
        }
        //量程上限
        String.valueOf(bean.max_num);
        //量程下限
        String.valueOf(bean.min_num);

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(produceCompany) ;
        resultArray.add(communicationType) ;
        resultArray.add(imeiNum) ;
        resultArray.add(imsiNum) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;

        return resultArray ;
    }

    // 编码 SIM卡号 上传周期 软件版本 名称 变比系数 负责人 联系电话 所属中心 所属单位 所属建筑 所属部位 安装位置
    private static ArrayList<String> handleSmartEleInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Thirteen values in the order of layout 6's template: code, SIM, upload period, software
        // version, name, ratio, person in charge, phone, center, unit, building, part, address.
        // None of them is translated; each is the bean field or "".
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //SIM卡号
        String simCardNum = "" ;
        if(!TextUtils.isEmpty(bean.sim_card)) {
            simCardNum = bean.sim_card;
        }
        //上传周期
        String uploadingFre = "" ;
        if(!TextUtils.isEmpty(bean.upload_fre)) {
            uploadingFre = bean.upload_fre ;
        }
        //软件版本
        String softwareVersion = "" ;
        if(!TextUtils.isEmpty(bean.software_version)) {
            softwareVersion = bean.software_version ;
        }
        //名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //变比系数
        String ratio = "" ;
        if(!TextUtils.isEmpty(bean.ratio)) {
            ratio = bean.ratio ;
        }
        //负责人
        String principal = "" ;
        if(!TextUtils.isEmpty(bean.principal)) {
            principal= bean.principal ;
        }
        //负责人联系电话
        String telNum = "" ;
        if(!TextUtils.isEmpty(bean.telNum)) {
            telNum = bean.telNum ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany = "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName = "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart = "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String deviceAddress = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            deviceAddress = bean.address ;
        }

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(simCardNum) ;
        resultArray.add(uploadingFre) ;
        resultArray.add(softwareVersion) ;
        resultArray.add(deviceName) ;
        resultArray.add(ratio) ;
        resultArray.add(principal) ;
        resultArray.add(telNum) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(deviceAddress) ;

        return resultArray ;
    }

    //IMEI号 名称 设备型号 联网方式 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handleIntegratedSmartGatewayDeviceInfor(DeviceInforBean bean) {
        //IMEI号
        String imeiNum = "" ;
        // Ten values led by the IMEI rather than a device code: IMEI, name, model, connection,
        // center, unit, building, part, address, GIS.
        if(!TextUtils.isEmpty(bean.imeiNum)) {
            imeiNum = bean.imeiNum ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备型号
        String model = "" ;
        if(!TextUtils.isEmpty(bean.model)) {
            model = bean.model ;
        }
        //联网方式
        String communicationType = "" ;
        // The connection label is written back to bean.communicationType here too, replacing the
        // raw code.
        if(!TextUtils.isEmpty(bean.connectionType)) {
            communicationType = getNBConnectionType(bean.connectionType) ;
            bean.communicationType = communicationType ;
        }else {
            communicationType = "" ;
            bean.communicationType = communicationType ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany= "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String address= "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }
        //GIS位置
        String gisaddress= "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisaddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(imeiNum) ;
        resultArray.add(deviceName) ;
        resultArray.add(model) ;
        resultArray.add(communicationType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(address) ;
        resultArray.add(gisaddress) ;

        return resultArray ;

    }

    //编码 名称 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handleHomeGatewayInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Eight values (code, name, center, unit, building, part, address, GIS), in layout 10's
        // row order.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany= "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String address= "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }
        //GIS位置
        String gisaddress= "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
           gisaddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(address) ;
        resultArray.add(gisaddress) ;

        return resultArray ;

    }

    //编码 名称 联网方式 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handle8180HomeGatewayInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Nine values: code, name and connection, then center, unit, building, part, address, GIS.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //联网方式
        String connectionType = "" ;
        // networkType -1 shows 未知, 0 shows 4G and 1 shows WAN; any other number leaves the label
        // empty.
        if(bean.networkType == -1) {
            connectionType = "未知" ;
        }else if(bean.networkType == 0) {
            connectionType = "4G" ;
        }else if (bean.networkType == 1) {
            connectionType = "WAN" ;
        }

        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany= "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String address= "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }
        //GIS位置
        String gisaddress= "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisaddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(connectionType);
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(address) ;
        resultArray.add(gisaddress) ;

        return resultArray ;

    }

    //编码 通讯方式 设备类型 安装位置 中心 单位 建筑 部位
    private static ArrayList<String> handle8180Device(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Eight values in an order of their own: code, connection, type, address, center, unit,
        // building, part.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备类型
        String deviceType = "" ;
        if(!TextUtils.isEmpty(bean.device_type_name)) {
            deviceType = bean.device_type_name ;
        }
        //安装位置
        String address = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }

        //通讯方式
        String connectionType = "" ;
        // communicationType "5" gives Lora and "7" gives 433, and other codes give "". The field
        // is dereferenced directly, so a null value throws NullPointerException.
        if(bean.communicationType.equals("5")) {
            connectionType = "Lora" ;
        }else if(bean.communicationType.equals("7")) {
            connectionType = "433" ;
        }
        //所属中心
        String domain= "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String companyName= "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            companyName = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(connectionType);
        resultArray.add(deviceType) ;
        resultArray.add(address) ;
        resultArray.add(domain) ;
        resultArray.add(companyName) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;

        return resultArray ;

    }

    //编码 通讯方式 安装位置 中心 单位 建筑 部位
    private static ArrayList<String> handle8180Relay(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Seven values: code, connection, address, center, unit, building, part. There is no type
        // or name.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //安装位置
        String address = "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }

        //通讯方式
        String connectionType = "" ;
        // The same two code translations as the device routine, with the same need for a non-null
        // communicationType.
        if(bean.communicationType.equals("5")) {
            connectionType = "Lora" ;
        }else if(bean.communicationType.equals("7")) {
            connectionType = "433" ;
        }
        //所属中心
        String domain= "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String companyName= "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            companyName = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(connectionType);
        resultArray.add(address) ;
        resultArray.add(domain) ;
        resultArray.add(companyName) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;

        return resultArray ;

    }

    //编码 名称 设备类型 中心 单位 建筑 部位 安装位置
    private static ArrayList<String> handleHomeGatewayDeviceInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Eight values: code, name, type name, center, unit, building, part, then the address
        // last, although the address is read before the center.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String model = "" ;
        if(!TextUtils.isEmpty(bean.device_type_name)) {
            model = bean.device_type_name ;
        }
        //安装位置
        String address= "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany= "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(model) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(address) ;
        return resultArray ;
    }

    // IMEI号 设备名称 联网方式 气体类型 所属中心 单位 建筑 部位 安装位置 GIS
    private static ArrayList<String> handleGasDetectorDeviceInfor(DeviceInforBean bean) {
        //IMEI号
        String imeiNum = "" ;
        // Ten values: IMEI, name, connection, gas type, center, unit, building, part, address,
        // GIS. The connection label is written back to bean.communicationType, as in the other
        // routines that read connectionType.
        if(!TextUtils.isEmpty(bean.imeiNum)) {
            imeiNum = bean.imeiNum ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //联网方式
        String communicationType = "" ;
        if(!TextUtils.isEmpty(bean.connectionType)) {
            communicationType = getNBConnectionType(bean.connectionType) ;
            bean.communicationType = communicationType ;
        }else {
            communicationType = "" ;
            bean.communicationType = communicationType ;
        }

        //气体类型
        String gasType = "" ;
        // flammableGasType 1, 2 and 3 give the natural gas, liquefied gas and coal gas labels; -1
        // and any other number leave the field empty.
        if(bean.flammableGasType == -1) {
            gasType = "" ;
        }else if (bean.flammableGasType == 1) {
            gasType = "天然气" ;
        }else if (bean.flammableGasType == 2) {
            gasType = "液化气" ;
        }else if (bean.flammableGasType == 3) {
            gasType = "煤气" ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany= "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String address= "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }

        //GIS位置
        String gisaddress= "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisaddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(imeiNum) ;
        resultArray.add(deviceName) ;
        resultArray.add(communicationType) ;
        resultArray.add(gasType) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(address) ;

        resultArray.add(gisaddress) ;
        return resultArray ;
    }

    //编码 名称 中心 单位 建筑 部位 安装位置 GIS定位
    private static ArrayList<String> handlePumpGatewayInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Eight values in layout 24's row order: code, name, center, unit, building, part,
        // address, GIS.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //所属中心
        String domain = "" ;
        if(!TextUtils.isEmpty(bean.domainName)) {
            domain = bean.domainName ;
        }
        //所属单位
        String domainCompany= "" ;
        if(!TextUtils.isEmpty(bean.enterpriseName)) {
            domainCompany = bean.enterpriseName ;
        }
        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String address= "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }
        //GIS位置
        String gisaddress= "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisaddress = bean.gisaddress ;
        }
        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceName) ;
        resultArray.add(domain) ;
        resultArray.add(domainCompany) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(address) ;
        resultArray.add(gisaddress) ;

        return resultArray ;
    }

    //设备编码 设备类型 设备名称 所属建筑 所属部位 安装位置
    public static ArrayList<String> handlePumpGatewayDeviceInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Six values: code, type label, name, building, part, address.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备名称
        String deviceName = "" ;
        if(!TextUtils.isEmpty(bean.device_name)) {
            deviceName = bean.device_name ;
        }
        //设备类型
        String deviceType = "" ;
        // device_type codes "1", "2", "15" and "16" become the fan, pump, single-phase meter and
        // three-phase meter labels; any other code is written as the text "-1". A null device_type
        // throws NullPointerException.
        if(bean.device_type.equals("1")) {
            deviceType = "风机" ;
        }else if(bean.device_type.equals("2")) {
            deviceType = "水泵" ;
        }else if(bean.device_type.equals("15")) {
            deviceType = "单相电能表" ;
        }else if(bean.device_type.equals("16")) {
            deviceType = "三相电能表" ;
        }else {
            deviceType = "-1" ;
        }

        //所属建筑
        String buildingName= "" ;
        if(!TextUtils.isEmpty(bean.buildingName)) {
            buildingName = bean.buildingName ;
        }
        //所属部位
        String keyPart= "" ;
        if(!TextUtils.isEmpty(bean.keypartName)) {
            keyPart = bean.keypartName ;
        }
        //安装位置
        String address= "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }
        //GIS位置
        String gisaddress= "" ;
        if(!TextUtils.isEmpty(bean.gisaddress)) {
            gisaddress = bean.gisaddress ;
        }

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceType) ;
        resultArray.add(deviceName) ;
        resultArray.add(buildingName) ;
        resultArray.add(keyPart) ;
        resultArray.add(address) ;
        return resultArray ;
    }

    //设备编码 设备类型 安装位置
    public static ArrayList<String> handlePumpGateway8335DeviceInfor(DeviceInforBean bean) {
        //设备编码
        String deviceCode = "" ;
        // Three values: code, type label, address.
        if(!TextUtils.isEmpty(bean.device_code)) {
            deviceCode = bean.device_code ;
        }
        //设备类型
        String deviceType = "" ;
        // Here "1" and "2" map to the exhaust fan and fire pump labels, and anything else to 未知; a
        // null device_type throws NullPointerException.
        if(bean.device_type.equals("1")) {
            deviceType = "排风机" ;
        }else if(bean.device_type.equals("2")) {
            deviceType = "消防水泵" ;
        }else {
            deviceType = "未知" ;
        }
        //安装位置
        String address= "" ;
        if(!TextUtils.isEmpty(bean.address)) {
            address = bean.address ;
        }

        ArrayList<String> resultArray = new ArrayList<>() ;
        resultArray.add(deviceCode) ;
        resultArray.add(deviceType) ;
        resultArray.add(address) ;
        return resultArray ;
    }

    /**
     * Returns the display label for a connection code by comparing it with six
     * PublicEnum.CommunicationType constants in turn. The argument's own equals is called, so null
     * throws NullPointerException; callers in this class check for null or empty first.
     */
    public static String getNBConnectionType(String connectionType) {
        if(connectionType.equals(PublicEnum.CommunicationType.DirectConnectionType)) {
            return "直连" ;
        }else if(connectionType.equals(PublicEnum.CommunicationType.MobileConnectionType)) {
            return "移动" ;
        }else if(connectionType.equals(PublicEnum.CommunicationType.TelecommunConnectionType)) {
            return "电信" ;
        }else if(connectionType.equals(PublicEnum.CommunicationType.WFConnectionType)) {
            return "潍坊" ;
        }else if(connectionType.equals(PublicEnum.CommunicationType.TelecommunAEP)) {
            return "电信AEP平台" ;
        }else if(connectionType.equals(PublicEnum.CommunicationType.UNICOM)) {
            return "联通平台" ;
        }
        // Reached for any code that matched none of the six constants, including text that differs
        // from a constant only in case or spacing.
        return "未知" ;
    }
}
