/*
 * Turns one alarm-detail result into ordered lists of label and value rows for the alarm detail
 * screens. Three public entry points share one dispatch. Each maps systemCategory, and for some
 * categories deviceIdType, to an integer index and passes that index to a private builder that
 * creates the rows. handleDataWithCategory feeds configerData, which puts device and alarm rows
 * into one AlarmDetailAdapteModel list. handleBasicData and handleEvenData split the same
 * information into device rows from configBasicData and event rows from configEvendata, as
 * NewAlarmDetailBean items. All methods are static and keep no state, each call builds fresh row
 * objects, and empty source fields become empty strings.
 */
package neat.com.lotapp.Models.AlarmBean;

import android.text.TextUtils;

import java.util.ArrayList;

import neat.com.lotapp.adaptes.AlarmLogAdaptes.AlarmDetailAdapteModel;
import neat.com.lotapp.adaptes.AlarmLogAdaptes.NewAlarmDetailBean;
import neat.com.lotapp.constants.PublicEnum;

public class AlarmDetailDataHandleBean {
  /**
   * Public string constants whose value is the same text as their own name.
   */
  public static final String AlarmNeatWaterSingal = "AlarmNeatWaterSingal";
  public static final String Others = "Others";

  /**
   * 按系统类别和设备类型组装报警详情列表
   */
  public static ArrayList<AlarmDetailAdapteModel> handleDataWithCategory(AlarmDetailBean.AlarmDetailResultBean resultBean) {

    // The result starts empty and stays empty when no branch below matches, for example
    // systemCategory "4", or category "1" with deviceIdType "3"; callers then get a list with no
    // rows rather than null.
    ArrayList<AlarmDetailAdapteModel> adapteModels = new ArrayList<AlarmDetailAdapteModel>();

    // systemCategory must be non-null because equals is called on it directly, and so must
    // deviceIdType wherever a branch tests it. The seven codes listed here share one hydrant
    // branch, which splits on deviceIdType "1", "2" and "3" into indexes 0, 1 and 2.
    if (
        resultBean.systemCategory.equals("0") ||
            resultBean.systemCategory.equals("2") ||
            resultBean.systemCategory.equals("3") ||
            resultBean.systemCategory.equals("5") ||
            resultBean.systemCategory.equals("6") ||
            resultBean.systemCategory.equals("7") ||
            resultBean.systemCategory.equals("8")
        ) {  ///消火栓系统
      if (resultBean.deviceIdType.equals("1")) {  //消火栓
        adapteModels.addAll(configerData(resultBean, 0));
      } else if (resultBean.deviceIdType.equals("2")) {  //消火栓 加水压
        adapteModels.addAll(configerData(resultBean, 1));
      } else if (resultBean.deviceIdType.equals("3")) {  //消火栓 声光报警
        adapteModels.addAll(configerData(resultBean, 2));
      }
    } else if (resultBean.systemCategory.equals("1")) {   //自动灭火

      // In category "1", deviceIdType "0" maps to index 5, "1" to 3 and "2" to 4; only 3 and 4
      // change what configerData adds, so only these two device types get the extra status rows.
      if (resultBean.deviceIdType.equals("0")) {  //消防主机
        //不需要对主机进行区分，直接统一写入接口
        adapteModels.addAll(configerData(resultBean, 5));

      } else if (resultBean.deviceIdType.equals("1")) {  //环网
        adapteModels.addAll(configerData(resultBean, 3));

      } else if (resultBean.deviceIdType.equals("2")) { //消防主机 即联动主机
        adapteModels.addAll(configerData(resultBean, 4));
      }

    } else if (resultBean.systemCategory.equals("12") || resultBean.systemCategory.equals("11") || resultBean.systemCategory.equals("10")) {  //防火门 电气火灾监控  1:消防设备电源

      // Categories "10", "11" and "12" are not split by device type and all use index 9.
      adapteModels.addAll(configerData(resultBean, 9));
    } else if (resultBean.systemCategory.equals("13")) {    //消防广播

      // Only device types "1" and "3" are handled in category "13"; any other type leaves the list
      // empty.
      if (resultBean.deviceIdType.equals("1")) { //消防广播主机
        adapteModels.addAll(configerData(resultBean, 6));

      } else if (resultBean.deviceIdType.equals("3")) {   //声光报警器区分出来
        adapteModels.addAll(configerData(resultBean, 7));
      }
    } else if (resultBean.systemCategory.equals("14")) {  //全电压烟感
      adapteModels.addAll(configerData(resultBean, 37));


    } else if (resultBean.systemCategory.equals("15")) {  //模拟量感应烟感
      adapteModels.addAll(configerData(resultBean, 29));

    } else if (resultBean.systemCategory.equals("16")) {  //模拟量感应温感
      adapteModels.addAll(configerData(resultBean, 30));


    } else if (resultBean.systemCategory.equals("9")) { //喷淋系统

      // Device types "2" and "3" both map to index 43, so they produce identical rows.
      if (resultBean.deviceIdType.equals("1")) { //喷淋主机

        adapteModels.addAll(configerData(resultBean, 42));

      } else if (resultBean.deviceIdType.equals("2")) { //加压泵

        adapteModels.addAll(configerData(resultBean, 43));

      } else if (resultBean.deviceIdType.equals("3")) { //流量计
        adapteModels.addAll(configerData(resultBean, 43));
      }

    } else if (resultBean.systemCategory.equals("21")) { //气体灭火探测器
      // Category "21" is the last one matched here; categories "22" and "23", which
      // handleBasicData and handleEvenData accept, fall through and this method returns an empty
      // list for them.
      adapteModels.addAll(configerData(resultBean, 51));
    }


    return adapteModels;
  }


  /**
   * Builds every candidate row first and then decides which ones to add, so rows that are not
   * added are simply dropped. The index only matters when it is 3 or 4; any other value, such as
   * 0, 5, 9 or 51, yields the same twelve rows. Each text row copies its source field when it has
   * content and otherwise uses an empty string, so no row's infor_text is null.
   */
  private static ArrayList<AlarmDetailAdapteModel> configerData(AlarmDetailBean.AlarmDetailResultBean resultBean, int index) { //0 消火栓 1,消火栓加水压 2 消火栓联动声光报警  3 消防主机的环网  4消防主机即联动主机 5消防报警主机 6火灾广播主机 7声光报警器

    ArrayList<AlarmDetailAdapteModel> models = new ArrayList<AlarmDetailAdapteModel>();

    AlarmDetailAdapteModel model_deviceName = new AlarmDetailAdapteModel();
    model_deviceName.title_name = "设备名称";
    // TextUtils.isEmpty treats null and "" alike, so a missing field and an empty one both render
    // as an empty value.
    if (!TextUtils.isEmpty(resultBean.deviceName)) {
      model_deviceName.infor_text = resultBean.deviceName;
    } else {
      model_deviceName.infor_text = "";
    }


    AlarmDetailAdapteModel model_deviceCode = new AlarmDetailAdapteModel();
    model_deviceCode.title_name = "设备编码";
    if (!TextUtils.isEmpty(resultBean.deviceCode)) {
      model_deviceCode.infor_text = resultBean.deviceCode;
    } else {
      model_deviceCode.infor_text = "";
    }

    AlarmDetailAdapteModel model_device_type = new AlarmDetailAdapteModel();
    model_device_type.title_name = "设备类型";
    if (!TextUtils.isEmpty(resultBean.deviceIdTypeString)) {
      model_device_type.infor_text = resultBean.deviceIdTypeString;
    } else {
      model_device_type.infor_text = "";
    }

    AlarmDetailAdapteModel model_center_name = new AlarmDetailAdapteModel();
    model_center_name.title_name = "所属中心";
    if (!TextUtils.isEmpty(resultBean.domainName)) {
      model_center_name.infor_text = resultBean.domainName;
    } else {
      model_center_name.infor_text = "";
    }

    AlarmDetailAdapteModel model_comp_name = new AlarmDetailAdapteModel();
    model_comp_name.title_name = "所属单位";
    if (!TextUtils.isEmpty(resultBean.enterpriseName)) {
      model_comp_name.infor_text = resultBean.enterpriseName;
    } else {
      model_comp_name.infor_text = "";
    }

    AlarmDetailAdapteModel model_build_name = new AlarmDetailAdapteModel();
    model_build_name.title_name = "所属建筑";
    if (!TextUtils.isEmpty(resultBean.buildingName)) {
      model_build_name.infor_text = resultBean.buildingName;
    } else {
      model_build_name.infor_text = "";
    }

    AlarmDetailAdapteModel model_part_name = new AlarmDetailAdapteModel();
    model_part_name.title_name = "所属部位";
    if (!TextUtils.isEmpty(resultBean.keypartName)) {
      model_part_name.infor_text = resultBean.keypartName;
    } else {
      model_part_name.infor_text = "";
    }

    AlarmDetailAdapteModel model_setup_pos = new AlarmDetailAdapteModel();
    model_setup_pos.title_name = "安装位置";
    if (!TextUtils.isEmpty(resultBean.address)) {
      model_setup_pos.infor_text = resultBean.address;
    } else {
      model_setup_pos.infor_text = "";
    }

    // This row carries no value; header_type marks it as the section header placed between the
    // device rows and the alarm rows.
    AlarmDetailAdapteModel model_alarm_info = new AlarmDetailAdapteModel();
    model_alarm_info.title_name = "警情信息";
    model_alarm_info.infor_text = "";
    model_alarm_info.header_type = true;


    AlarmDetailAdapteModel model_alarm_type = new AlarmDetailAdapteModel();
    model_alarm_type.title_name = "报警类型";
    // Only a non-empty category is translated, and a code that matches none of the known constants
    // still yields an empty label from exChangeAalarText.
    if (!TextUtils.isEmpty(resultBean.alarmCategoryStr)) {
      model_alarm_type.infor_text = exChangeAalarText(resultBean.alarmCategoryStr);
    } else {
      model_alarm_type.infor_text = "";
    }

    AlarmDetailAdapteModel model_alarm_content = new AlarmDetailAdapteModel();
    model_alarm_content.title_name = "报警内容";
    if (!TextUtils.isEmpty(resultBean.alarmDesc)) {
      model_alarm_content.infor_text = resultBean.alarmDesc;
    } else {
      model_alarm_content.infor_text = "";
    }

    AlarmDetailAdapteModel model_first_alarm_time = new AlarmDetailAdapteModel();
    model_first_alarm_time.title_name = "首次报警";
    if (!TextUtils.isEmpty(resultBean.occurTime)) {
      model_first_alarm_time.infor_text = resultBean.occurTime;
    } else {
      model_first_alarm_time.infor_text = "";
    }


    AlarmDetailAdapteModel model_last_alarm_time = new AlarmDetailAdapteModel();
    model_last_alarm_time.title_name = "末次报警";
    if (!TextUtils.isEmpty(resultBean.lastOccurTime)) {
      model_last_alarm_time.infor_text = resultBean.lastOccurTime;
    } else {
      model_last_alarm_time.infor_text = "";
    }


    AlarmDetailAdapteModel model_alarm_times = new AlarmDetailAdapteModel();
    model_alarm_times.title_name = "报警次数";
    if (!TextUtils.isEmpty(resultBean.times)) {
      model_alarm_times.infor_text = resultBean.times;
    } else {
      model_alarm_times.infor_text = "";
    }

    // onlineStatus is compared as text with "1" and "2": "1" shows as offline, "2" as online, and
    // any other text, or an empty or null value, shows as unknown; for example "0" gives unknown.
    AlarmDetailAdapteModel model_online_status = new AlarmDetailAdapteModel();
    model_online_status.title_name = "联网状态";
    if (!TextUtils.isEmpty(resultBean.onlineStatus)) {
      if (resultBean.onlineStatus.equals(String.valueOf(1))) {
        model_online_status.infor_text = "离线";
      } else if (resultBean.onlineStatus.equals(String.valueOf(2))) {
        model_online_status.infor_text = "在线";
      } else {
        model_online_status.infor_text = "未知";
      }
    } else {
      model_online_status.infor_text = "未知";
    }

    AlarmDetailAdapteModel model_current_data = new AlarmDetailAdapteModel();
    // Current value and threshold are copied as strings exactly as received, without parsing or
    // formatting.
    model_current_data.title_name = "当前值";
    if (!TextUtils.isEmpty(resultBean.currentValue)) {
      model_current_data.infor_text = resultBean.currentValue;
    } else {
      model_current_data.infor_text = "";
    }

    AlarmDetailAdapteModel model_threshold = new AlarmDetailAdapteModel();
    model_threshold.title_name = "阈值";
    if (!TextUtils.isEmpty(resultBean.threshold)) {
      model_threshold.infor_text = resultBean.threshold;
    } else {
      model_threshold.infor_text = "";
    }


    // The order of the adds is the display order: eight device rows, then the header row, then
    // alarm type, content and first alarm time, for twelve rows in total.
    models.add(model_deviceName);
    models.add(model_deviceCode);
    models.add(model_device_type);
    models.add(model_center_name);
    models.add(model_comp_name);
    models.add(model_build_name);
    models.add(model_part_name);
    models.add(model_setup_pos);


    models.add(model_alarm_info);
    models.add(model_alarm_type);
    models.add(model_alarm_content);
    models.add(model_first_alarm_time);


    // Indexes 3 and 4 come only from category "1" with deviceIdType "1" or "2". They add last
    // alarm time, count and online status, for fifteen rows, and then current value and threshold
    // (seventeen rows) unless the category equals the fault constant. alarmCategoryStr must be
    // non-null on this path, since equals is called on it without the emptiness check used
    // earlier.
    if (index == 3 || index == 4 ) {
      models.add(model_last_alarm_time);
      models.add(model_alarm_times);
      models.add(model_online_status);
     if(!resultBean.alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningFault)){
       models.add(model_current_data);
       models.add(model_threshold);}
    }



    return models;
  }

  /**
   * Maps the three alarm category constants in PublicEnum.AlarmCategory to their display labels by
   * string equality and returns an empty string for any other value. The argument must be
   * non-null; both callers check it with TextUtils.isEmpty first.
   */
  private static String exChangeAalarText(String alarmCategoryStr) {
    if (alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningFire)) {
      return "火警";
    } else if (alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningFault)) {
      return "故障";
    } else if (alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningAlarm)) {
      return "报警";
    } else {
      return "";
    }

  }


  /**
   * Uses the same category and device-type dispatch as handleDataWithCategory, extended with
   * category "22" (index 52) and category "23" (index 58). Every matched combination yields the
   * same eight device rows from configBasicData, and an unmatched one yields an empty list.
   */
  public static ArrayList<NewAlarmDetailBean> handleBasicData(AlarmDetailBean.AlarmDetailResultBean resultBean) {

    ArrayList<NewAlarmDetailBean> adapteModels = new ArrayList<NewAlarmDetailBean>();

    if (
        resultBean.systemCategory.equals("0") ||
            resultBean.systemCategory.equals("2") ||
            resultBean.systemCategory.equals("3") ||
            resultBean.systemCategory.equals("5") ||
            resultBean.systemCategory.equals("6") ||
            resultBean.systemCategory.equals("7") ||
            resultBean.systemCategory.equals("8")
        ) {  ///消火栓系统
      if (resultBean.deviceIdType.equals("1")) {  //消火栓系統
        adapteModels.addAll(configBasicData(resultBean, 0));
      } else if (resultBean.deviceIdType.equals("2")) {  //水压监控
        adapteModels.addAll(configBasicData(resultBean, 1));
      } else if (resultBean.deviceIdType.equals("3")) {  //消防声报
        adapteModels.addAll(configBasicData(resultBean, 2));
      }

    } else if (resultBean.systemCategory.equals("1")) {   //自动灭火

      if (resultBean.deviceIdType.equals("0")) {  //消防主机
        //不需要对主机进行区分，直接统一写入接口
        adapteModels.addAll(configBasicData(resultBean, 5));

      } else if (resultBean.deviceIdType.equals("1")) {  //环网
        adapteModels.addAll(configBasicData(resultBean, 3));

      } else if (resultBean.deviceIdType.equals("2")) { //消防主机 即联动主机
        adapteModels.addAll(configBasicData(resultBean, 4));
      }

    } else if (resultBean.systemCategory.equals("12") || resultBean.systemCategory.equals("11") || resultBean.systemCategory.equals("10")) {  //防火门 电气火灾监控  1:消防设备电源
      adapteModels.addAll(configBasicData(resultBean, 9));
    } else if (resultBean.systemCategory.equals("13")) {    //消防广播

      if (resultBean.deviceIdType.equals("1")) { //消防广播主机
        adapteModels.addAll(configBasicData(resultBean, 6));

      } else if (resultBean.deviceIdType.equals("3")) {   //声光报警器区分出来
        adapteModels.addAll(configBasicData(resultBean, 7));
      }
    } else if (resultBean.systemCategory.equals("14")) {  //全电压烟感
      adapteModels.addAll(configBasicData(resultBean, 37));

    } else if (resultBean.systemCategory.equals("15")) {  //模拟量感应烟感
      adapteModels.addAll(configBasicData(resultBean, 29));

    } else if (resultBean.systemCategory.equals("16")) {  //模拟量感应温感
      adapteModels.addAll(configBasicData(resultBean, 30));

    } else if (resultBean.systemCategory.equals("9")) { //喷淋系统
      if (resultBean.deviceIdType.equals("1")) { //喷淋主机
        adapteModels.addAll(configBasicData(resultBean, 42));
      } else if (resultBean.deviceIdType.equals("2")) { //加压泵
        adapteModels.addAll(configBasicData(resultBean, 43));
      } else if (resultBean.deviceIdType.equals("3")) { //流量计
        adapteModels.addAll(configBasicData(resultBean, 43));
      }

    } else if (resultBean.systemCategory.equals("21")) { //气体灭火探测器
      adapteModels.addAll(configBasicData(resultBean, 51));
    } else if (resultBean.systemCategory.equals("22")) { //电梯运行
      adapteModels.addAll(configBasicData(resultBean, 52));
    } else if (resultBean.systemCategory.equals("23")) { //燃气感济器
      adapteModels.addAll(configBasicData(resultBean, 58));

    }


    return adapteModels;
  }


  /**
   * Mirrors handleBasicData's dispatch but feeds configEvendata, where the index does change the
   * output: 3 and 4 add status rows, 7 adds the current value, and 53 uses the elevator layout.
   * Unmatched combinations return an empty list.
   */
  public static ArrayList<NewAlarmDetailBean> handleEvenData(AlarmDetailBean.AlarmDetailResultBean resultBean) {

    ArrayList<NewAlarmDetailBean> adapteModels = new ArrayList<NewAlarmDetailBean>();

    if (
        resultBean.systemCategory.equals("0") ||
            resultBean.systemCategory.equals("2") ||
            resultBean.systemCategory.equals("3") ||
            resultBean.systemCategory.equals("5") ||
            resultBean.systemCategory.equals("6") ||
            resultBean.systemCategory.equals("7") ||
            resultBean.systemCategory.equals("8")
        ) {  ///消火栓系统
      if (resultBean.deviceIdType.equals("1")) {  //消火栓系統
        adapteModels.addAll(configEvendata(resultBean, 0));
      } else if (resultBean.deviceIdType.equals("2")) {  //水压监控
        adapteModels.addAll(configEvendata(resultBean, 1));
      } else if (resultBean.deviceIdType.equals("3")) {  //消防声报
        adapteModels.addAll(configEvendata(resultBean, 2));
      }

    } else if (resultBean.systemCategory.equals("1")) {   //自动灭火

      if (resultBean.deviceIdType.equals("0")) {  //消防主机
        //不需要对主机进行区分，直接统一写入接口
        adapteModels.addAll(configEvendata(resultBean, 5));

      } else if (resultBean.deviceIdType.equals("1")) {  //环网
        adapteModels.addAll(configEvendata(resultBean, 3));

      } else if (resultBean.deviceIdType.equals("2")) { //消防主机 即联动主机
        adapteModels.addAll(configEvendata(resultBean, 4));
      }

    } else if (resultBean.systemCategory.equals("12") || resultBean.systemCategory.equals("11") || resultBean.systemCategory.equals("10")) {  //防火门 电气火灾监控  1:消防设备电源
      adapteModels.addAll(configEvendata(resultBean, 9));
    } else if (resultBean.systemCategory.equals("13")) {    //消防广播

      if (resultBean.deviceIdType.equals("1")) { //消防广播主机
        adapteModels.addAll(configEvendata(resultBean, 6));

      } else if (resultBean.deviceIdType.equals("3")) {   //声光报警器区分出来
        adapteModels.addAll(configEvendata(resultBean, 7));
      }
    } else if (resultBean.systemCategory.equals("14")) {  //全电压烟感
      adapteModels.addAll(configEvendata(resultBean, 37));

    } else if (resultBean.systemCategory.equals("15")) {  //模拟量感应烟感
      adapteModels.addAll(configEvendata(resultBean, 29));

    } else if (resultBean.systemCategory.equals("16")) {  //模拟量感应温感
      adapteModels.addAll(configEvendata(resultBean, 30));

    } else if (resultBean.systemCategory.equals("9")) { //喷淋系统
      if (resultBean.deviceIdType.equals("1")) { //喷淋主机
        adapteModels.addAll(configEvendata(resultBean, 42));
      } else if (resultBean.deviceIdType.equals("2")) { //加压泵
        adapteModels.addAll(configEvendata(resultBean, 43));
      } else if (resultBean.deviceIdType.equals("3")) { //流量计
        adapteModels.addAll(configEvendata(resultBean, 43));
      }

    } else if (resultBean.systemCategory.equals("21")) { //气体灭火探测器
      adapteModels.addAll(configEvendata(resultBean, 51));
    } else if (resultBean.systemCategory.equals("22")) { //电梯运行
      adapteModels.addAll(configEvendata(resultBean, 53));
    } else if (resultBean.systemCategory.equals("23")) { //燃气感济器
      adapteModels.addAll(configEvendata(resultBean, 58));
    }

    return adapteModels;
  }

  /**
   * 设备基础信息，各类设备显示相同的字段
   * 0 消火栓系统 1，水压监控 2，消防声报
   * 3,4,5 消防主机 6,7 消防广播
   * 9 防火门、电气火灾、消防设备电源
   * 29,30模拟量 37全电压
   * 42,43喷淋
   */
  private static ArrayList<NewAlarmDetailBean> configBasicData(AlarmDetailBean.AlarmDetailResultBean resultBean, int index) {
    // Every row gets item type 1, and each value falls back to an empty string when its source
    // field is empty. The output is the same eight rows whatever index is passed.
    ArrayList<NewAlarmDetailBean> models = new ArrayList<NewAlarmDetailBean>();

    NewAlarmDetailBean model_deviceName = new NewAlarmDetailBean();
    model_deviceName.setItemType(1);
    model_deviceName.title_name = "设备名称";
    if (!TextUtils.isEmpty(resultBean.deviceName)) {
      model_deviceName.infor_text = resultBean.deviceName;
    } else {
      model_deviceName.infor_text = "";
    }


    NewAlarmDetailBean model_deviceCode = new NewAlarmDetailBean();
    model_deviceCode.setItemType(1);
    model_deviceCode.title_name = "设备编码";
    if (!TextUtils.isEmpty(resultBean.deviceCode)) {
      model_deviceCode.infor_text = resultBean.deviceCode;
    } else {
      model_deviceCode.infor_text = "";
    }

    NewAlarmDetailBean model_device_type = new NewAlarmDetailBean();
    model_device_type.title_name = "设备类型";
    model_device_type.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.deviceIdTypeString)) {
      model_device_type.infor_text = resultBean.deviceIdTypeString;
    } else {
      model_device_type.infor_text = "";
    }

    NewAlarmDetailBean model_center_name = new NewAlarmDetailBean();
    model_center_name.title_name = "所属中心";
    model_center_name.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.domainName)) {
      model_center_name.infor_text = resultBean.domainName;
    } else {
      model_center_name.infor_text = "";
    }

    NewAlarmDetailBean model_comp_name = new NewAlarmDetailBean();
    model_comp_name.title_name = "所属单位";
    model_comp_name.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.enterpriseName)) {
      model_comp_name.infor_text = resultBean.enterpriseName;
    } else {
      model_comp_name.infor_text = "";
    }

    NewAlarmDetailBean model_build_name = new NewAlarmDetailBean();
    model_build_name.title_name = "所属建筑";
    model_build_name.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.buildingName)) {
      model_build_name.infor_text = resultBean.buildingName;
    } else {
      model_build_name.infor_text = "";
    }

    NewAlarmDetailBean model_part_name = new NewAlarmDetailBean();
    model_part_name.title_name = "所属部位";
    model_part_name.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.keypartName)) {
      model_part_name.infor_text = resultBean.keypartName;
    } else {
      model_part_name.infor_text = "";
    }

    NewAlarmDetailBean model_setup_pos = new NewAlarmDetailBean();
    model_setup_pos.title_name = "安装位置";
    model_setup_pos.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.address)) {
      model_setup_pos.infor_text = resultBean.address;
    } else {
      model_setup_pos.infor_text = "";
    }


    // Rows are added in a different order from the one they were built in, so the list reads
    // installation position, part, building, company, code, type, name and center.
    models.add(model_setup_pos);
    models.add(model_part_name);
    models.add(model_build_name);
    models.add(model_comp_name);
    models.add(model_deviceCode);

    models.add(model_device_type);
    models.add(model_deviceName);
    models.add(model_center_name);


    return models;
  }


  /**
   * 报警事件信息
   * 3,4 消防主机延伸设备，额外显示末次报警、报警次数、联网状态等
   * 7 声光报警器，额外显示当前值
   * 53 电梯运行，显示报警次数和附件
   */

  private static ArrayList<NewAlarmDetailBean> configEvendata(AlarmDetailBean.AlarmDetailResultBean resultBean, int index) {

    // Like configerData, it builds all candidate rows up front and then picks among them by index.
    // Text rows use item type 1 and the attachment row uses item type 4. Empty source values
    // become empty strings, so no text row has a null value.
    ArrayList<NewAlarmDetailBean> models = new ArrayList<NewAlarmDetailBean>();

    NewAlarmDetailBean model_alarm_type = new NewAlarmDetailBean();
    model_alarm_type.title_name = "报警类型";
    // The raw category code is stored on the row in addition to the translated label in
    // infor_text.
    model_alarm_type.alarmCategoryStr = resultBean.alarmCategoryStr;
    model_alarm_type.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.alarmCategoryStr)) {
      model_alarm_type.infor_text = exChangeAalarText(resultBean.alarmCategoryStr);
    } else {
      model_alarm_type.infor_text = "";
    }


    NewAlarmDetailBean model_alarm_content = new NewAlarmDetailBean();
    model_alarm_content.title_name = "报警内容";
    model_alarm_content.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.alarmDesc)) {
      model_alarm_content.infor_text = resultBean.alarmDesc;
    } else {
      model_alarm_content.infor_text = "";
    }

    NewAlarmDetailBean model_first_alarm_time = new NewAlarmDetailBean();
    // Despite the variable name, this row shows receiveTime under the receive-time title, whereas
    // configerData shows occurTime under first alarm.
    model_first_alarm_time.title_name = "接收时间";
    model_first_alarm_time.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.receiveTime)) {
      model_first_alarm_time.infor_text = resultBean.receiveTime;
    } else {
      model_first_alarm_time.infor_text = "";
    }


    NewAlarmDetailBean model_last_alarm_time = new NewAlarmDetailBean();
    model_last_alarm_time.title_name = "末次报警";
    model_last_alarm_time.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.lastOccurTime)) {
      model_last_alarm_time.infor_text = resultBean.lastOccurTime;
    } else {
      model_last_alarm_time.infor_text = "";
    }


    NewAlarmDetailBean model_alarm_times = new NewAlarmDetailBean();
    model_alarm_times.title_name = "报警次数";
    model_alarm_times.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.times)) {
      model_alarm_times.infor_text = resultBean.times;
    } else {
      model_alarm_times.infor_text = "";
    }

    NewAlarmDetailBean model_online_status = new NewAlarmDetailBean();
    model_online_status.title_name = "联网状态";
    model_online_status.setItemType(1);

    if (!TextUtils.isEmpty(resultBean.onlineStatus)) {
      if (resultBean.onlineStatus.equals(String.valueOf(1))) {
        model_online_status.infor_text = "离线";
      } else if (resultBean.onlineStatus.equals(String.valueOf(2))) {
        model_online_status.infor_text = "在线";
      } else {
        model_online_status.infor_text = "未知";
      }
    } else {
      model_online_status.infor_text = "未知";
    }

    NewAlarmDetailBean model_current_data = new NewAlarmDetailBean();
    model_current_data.setItemType(1);
    model_current_data.title_name = "当前值";
    if (!TextUtils.isEmpty(resultBean.currentValue)) {
      model_current_data.infor_text = resultBean.currentValue;
    } else {
      model_current_data.infor_text = "";
    }

    NewAlarmDetailBean model_threshold = new NewAlarmDetailBean();
    model_threshold.title_name = "阈值";
    model_threshold.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.threshold)) {
      model_threshold.infor_text = resultBean.threshold;
    } else {
      model_threshold.infor_text = "";
    }

    // A second row with the same title and value as the one built earlier; only the index 53
    // branch adds this instance, and every other branch adds the earlier one.
    NewAlarmDetailBean model_firetime_alarm_time = new NewAlarmDetailBean();
    model_firetime_alarm_time.title_name = "接收时间";
    model_firetime_alarm_time.setItemType(1);
    if (!TextUtils.isEmpty(resultBean.receiveTime)) {
      model_firetime_alarm_time.infor_text = resultBean.receiveTime;
    } else {
      model_firetime_alarm_time.infor_text = "";
    }
    // Index 53 gives receive time, type, content and alarm count (four rows), plus an attachment
    // row when deviceIdType is "2", for five. Index 7 gives the three common rows plus current
    // value, and every other index gives just receive time, type and content.
    if (index == 53) {
      models.add(model_firetime_alarm_time);
      models.add(model_alarm_type);
      models.add(model_alarm_content);
      models.add(model_alarm_times);
      // The attachment row is added whenever deviceIdType is "2", and eventImagePath is copied
      // without an emptiness check.
      if (resultBean.deviceIdType.equals("2")) {
        NewAlarmDetailBean model_event_image = new NewAlarmDetailBean();
        model_event_image.title_name = "附件查看";
        model_event_image.setItemType(4);
        model_event_image.eventImagePath = resultBean.eventImagePath;
        models.add(model_event_image);
      }
    } else {
      if (index == 7) {
        models.add(model_first_alarm_time);
        models.add(model_alarm_type);
        models.add(model_alarm_content);
        models.add(model_current_data);
      } else {
        models.add(model_first_alarm_time);
        models.add(model_alarm_type);
        models.add(model_alarm_content);
      }
    }

    // For indexes 3 and 4 this block runs after the three common rows, giving six rows, or eight
    // when the category is not the fault constant. alarmCategoryStr must be non-null here. For
    // example, a fault alarm with category "1" and device type "1" (index 3) yields receive time,
    // type, content, last alarm time, count and online status.
    if(index == 4 || index == 3){
      models.add(model_last_alarm_time);
      models.add(model_alarm_times);
      models.add(model_online_status);
      if(!resultBean.alarmCategoryStr.equals(PublicEnum.AlarmCategory.AlarmWarnningFault)){
        models.add(model_current_data);
        models.add(model_threshold);}
    }

    return models;
  }

}
