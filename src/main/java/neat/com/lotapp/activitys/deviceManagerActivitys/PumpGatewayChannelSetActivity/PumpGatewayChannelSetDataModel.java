/*
 * Converts a gateway channel-configuration response into a flat list of DeviceConfigerBean rows,
 * and converts those rows back into an upload payload. handleResponseData emits a timeout input
 * row, then for each sub-device a header row, an address info row and its channel rows, which come
 * from getDeviceChannelArr. handleSetInfor runs only for model "NT8335A". It walks the Input rows,
 * merges the rows of each channel into one ChannelSetUploadBean by channelId, and on the first bad
 * row replaces configerInfor with a String message and stops. The caller runs checkConfigerInfor
 * only when configerInfor is not a String; it then checks values across fields within each
 * channel.
 */
package neat.com.lotapp.activitys.deviceManagerActivitys.PumpGatewayChannelSetActivity;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.ChannelBean;
import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.ChannelSet8335Bean;
import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.ChannelSetResponseBean;
import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.ChannelSetUploadBean;
import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.GatewaySetUploadBean;
import neat.com.lotapp.Models.DeviceBean.ChannelConfigBean.GatewaySubDeviceBean;
import neat.com.lotapp.Models.DeviceBean.ConfigerItemCategory;
import neat.com.lotapp.Models.DeviceBean.ConfigerSelectItemType;
import neat.com.lotapp.Models.DeviceBean.DeviceConfigerBean;
import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.constants.PublicEnum;

public class PumpGatewayChannelSetDataModel {
    /**
     * Returns true for any non-null, non-empty text; whitespace-only text counts as present.
     */
    private static boolean checkString(String str) {
        return str != null && ! str.isEmpty();
    }

    // 处理数据返回
    public static ArrayList<DeviceConfigerBean> handleResponseData(ChannelSetResponseBean responseBean) {
        ArrayList<DeviceConfigerBean> configerBeans = new ArrayList();
        DeviceConfigerBean timeDevice = new DeviceConfigerBean();
        timeDevice.configerSelectItemType = ConfigerSelectItemType.Input;
        timeDevice.configerItemCategory = ConfigerItemCategory.TimeOut;
        timeDevice.titleStr = "网关频率(分钟)";
        // The timeout is used both as the shown value and as the preset upload value, so an
        // untouched timeout row still passes the empty check on save. The response's setBean and
        // deviceArr must be non-null.
        timeDevice.inforStr = String.valueOf(responseBean.setBean.timeout);
        timeDevice.uploadStr = String.valueOf(responseBean.setBean.timeout);
        configerBeans.add(timeDevice);
        // Row order decides display order: header, then address, then that device's channel rows,
        // for each device.
        for (GatewaySubDeviceBean deviceBean : responseBean.setBean.deviceArr) {
            DeviceConfigerBean headerBean = new DeviceConfigerBean();
            headerBean.configerSelectItemType = ConfigerSelectItemType.Header;
            headerBean.titleStr = deviceBean.deviceTypeName;
            configerBeans.add(headerBean);

            DeviceConfigerBean idBean = new DeviceConfigerBean();
            idBean.configerSelectItemType = ConfigerSelectItemType.Infor;
            idBean.titleStr = "器件地址";
            idBean.inforStr = deviceBean.phyCodeAddress;
            configerBeans.add(idBean);

            ArrayList<DeviceConfigerBean> deviceConfiger = getDeviceChannelArr(deviceBean);
            configerBeans.addAll(deviceConfiger);
        }
        return configerBeans;
    }

    // 获得通道数据
    private static ArrayList<DeviceConfigerBean> getDeviceChannelArr(GatewaySubDeviceBean deviceBean) {
        ArrayList<DeviceConfigerBean> channelArr = new ArrayList();
        for (ChannelBean channelBean : deviceBean.channelArr) {
            // channelType 1 yields a single alarm-value row; 0 yields limit rows; any other type
            // adds nothing.
            if(channelBean.channelType == 1) {
                DeviceConfigerBean alarmBean = new DeviceConfigerBean();
                alarmBean.channelCode = channelBean.channelCode;
                alarmBean.belDeviceTypeName = deviceBean.deviceTypeName;
                alarmBean.belDeviceType = deviceBean.deviceType;
                alarmBean.configerItemCategory = ConfigerItemCategory.AlarmValue;
                alarmBean.configerSelectItemType = ConfigerSelectItemType.Input;
                alarmBean.titleStr = "报警值";
                alarmBean.inforStr = channelBean.alarmValue;
                alarmBean.channelId = channelBean.channelID;
                channelArr.add(alarmBean);
            } else if(channelBean.channelType == 0) {
                // Titles default to empty; an empty lowerTitleStr suppresses the lower row further
                // down.
                String higherTitleStr = "";
                String lowerTitleStr = "";
                String higherInforStr = "";
                String lowerInforStr = "";
                // For deviceType 3, channelCode 2 gets upper and lower rows, and code 1 gets only
                // an upper row. Any other code leaves both titles empty, so only an untitled upper
                // row is added.
                if(deviceBean.deviceType == 3) { // 温湿度独特的设备
                    if(channelBean.channelCode == 2) {
                        higherTitleStr = "温度上限值(" + channelBean.limitUnit + ")";
                        lowerTitleStr = "温度下限值(" + channelBean.limitUnit + ")";
                        higherInforStr = channelBean.upperLimit;
                        lowerInforStr = channelBean.lowerLimit;
                    } else if(channelBean.channelCode == 1) {
                        higherTitleStr = "湿度阈值(" + channelBean.limitUnit + ")";
                        higherInforStr = channelBean.upperLimit;
                    }
                } else if (deviceBean.deviceType == 15 || deviceBean.deviceType == 16) {
                    if(channelBean.limitUnit.equals("A")) {
                        higherTitleStr = "上限值(" + channelBean.limitUnit + ")";
                        higherInforStr = channelBean.upperLimit;
                    } else if(channelBean.limitUnit.equals("V")) {
                        higherTitleStr = "上限值(" + channelBean.limitUnit + ")";
                        lowerTitleStr = "下限值(" + channelBean.limitUnit + ")";
                        higherInforStr = channelBean.upperLimit;
                        lowerInforStr = channelBean.lowerLimit;
                    }
                } else if (deviceBean.deviceType == 7 || deviceBean.deviceType == 10) {
                    higherTitleStr = "报警值(" + channelBean.limitUnit + ")";
                    higherInforStr = channelBean.upperLimit;
                } else {
                    higherTitleStr = "上限值(" + channelBean.limitUnit + ")";
                    lowerTitleStr = "下限值(" + channelBean.limitUnit + ")";
                    higherInforStr = channelBean.upperLimit;
                    lowerInforStr = channelBean.lowerLimit;
                }
                {
                    // The upper row is added for every channelType 0 channel, even when its title
                    // stayed empty.
                    DeviceConfigerBean higherBean = new DeviceConfigerBean();
                    higherBean.belDeviceTypeName = deviceBean.deviceTypeName;
                    higherBean.belDeviceType = deviceBean.deviceType;
                    higherBean.channelCode = channelBean.channelCode;
                    higherBean.configerItemCategory = ConfigerItemCategory.UpperLimit;
                    higherBean.configerSelectItemType = ConfigerSelectItemType.Input;
                    higherBean.titleStr = higherTitleStr;
                    higherBean.inforStr = higherInforStr;
                    higherBean.channelId = channelBean.channelID;
                    channelArr.add(higherBean);
                }
                {
                    DeviceConfigerBean lowerBean = new DeviceConfigerBean();
                    lowerBean.belDeviceTypeName = deviceBean.deviceTypeName;
                    lowerBean.belDeviceType = deviceBean.deviceType;
                    lowerBean.channelCode = channelBean.channelCode;
                    lowerBean.configerItemCategory = ConfigerItemCategory.LowerLimit;
                    lowerBean.configerSelectItemType = ConfigerSelectItemType.Input;
                    lowerBean.titleStr = lowerTitleStr;
                    lowerBean.inforStr = lowerInforStr;
                    lowerBean.channelId = channelBean.channelID;
                    // The lower row is added only when a lower title was chosen; for example,
                    // deviceType 3 with channelCode 1 yields just one row.
                    if(!lowerTitleStr.isEmpty()) {
                        channelArr.add(lowerBean);
                    }
                }
            }
        }
        return channelArr;
    }

    // 处理上传信息
    public static GatewaySetUploadBean handleSetInfor(DeviceInforBean deviceBean, ArrayList<DeviceConfigerBean> AllConfigerBeans,Context mContent) {
        GatewaySetUploadBean uploadBean = new GatewaySetUploadBean();
        uploadBean.equipId = deviceBean.device_id;
        uploadBean.model = deviceBean.model;
        if(deviceBean.model.equals("NT8335A")) {
            ChannelSet8335Bean set8335Bean = new ChannelSet8335Bean();
            set8335Bean.channelArr = new ArrayList<>();
            ArrayList<ChannelSetUploadBean> uploadChannelSetBeans = new ArrayList<>();

            uploadBean.configerInfor = set8335Bean;
            // For this model the upload is always marked at gateway level.
            uploadBean.isDeviceLevel = PublicEnum.DeviceLevel.Gateway.toString();

            // Keyed by channelId, so the upper and lower rows of one channel merge into a single
            // upload channel.
            HashMap map = new HashMap<String,ChannelSetUploadBean>();
            for (DeviceConfigerBean configerBean : AllConfigerBeans) {
                // Header and Infor rows are skipped; only Input rows carry values.
                if(configerBean.configerSelectItemType == ConfigerSelectItemType.Input) {
                    if(configerBean.configerItemCategory == ConfigerItemCategory.TimeOut) {
                        if(checkString(configerBean.uploadStr))  {
                            // The timeout is compared as text and uploaded unparsed; the exact
                            // string "0" is rejected.
                            if(!configerBean.uploadStr.equals("0")) {
                                set8335Bean.timeout = configerBean.uploadStr;
                            } else {
                                // The message replaces the payload in configerInfor, and break
                                // ends the whole walk, so only the first problem is reported.
                                uploadBean.configerInfor = configerBean.titleStr + "不能为0！";
                                break;
                            }

                        } else {
                            uploadBean.configerInfor = configerBean.titleStr + "不能为空！";
                            break;
                        }
                    } else if(configerBean.configerItemCategory == ConfigerItemCategory.AlarmValue ||
                            configerBean.configerItemCategory == ConfigerItemCategory.LowerLimit || configerBean.configerItemCategory == ConfigerItemCategory.UpperLimit) {
                        // The first row seen for a channel creates its upload bean, so titleName
                        // comes from that row. For example, for an upper row "上限值(V)" followed by
                        // a lower row, titleName is the upper row's title.
                        if(! map.containsKey(configerBean.channelId)) {
                            ChannelSetUploadBean uploadChannel = new ChannelSetUploadBean();
                            uploadChannel.channelCode = configerBean.channelCode;
                            uploadChannel.channelID = configerBean.channelId;
                            uploadChannel.belDeviceTypeName = configerBean.belDeviceTypeName;
                            uploadChannel.titleName = configerBean.titleStr;

                            if(configerBean.configerItemCategory == ConfigerItemCategory.AlarmValue) {
                                if(checkString(configerBean.uploadStr)) {
                                    // Integer.parseInt throws NumberFormatException on non-numeric
                                    // text, which is reported as a message instead.
                                    try {
                                        // Alarm values must be whole numbers; "12.5" makes
                                        // parseInt throw, and the row is reported as "数据有误".
                                        uploadChannel.alarmValue = Integer.parseInt(configerBean.uploadStr);
                                    } catch (NumberFormatException e) {
                                        uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "数据有误";
                                        break;
                                    }
                                    // channelType is set from the kind of row: 1 for alarm rows
                                    // and 0 for limit rows, which checkConfigerInfor uses to
                                    // choose its check.
                                    uploadChannel.channelType = 1;
                                } else {
                                    uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "不能为空！";
                                    break;
                                }

                            } else if(configerBean.configerItemCategory == ConfigerItemCategory.LowerLimit) {
                                if(checkString(configerBean.uploadStr)) {
                                    try {
                                        uploadChannel.lowerLimit = Double.parseDouble(configerBean.uploadStr);
                                    } catch (NumberFormatException e) {
                                        uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "数据有误";
                                        break;
                                    }
                                    uploadChannel.channelType = 0;
                                } else {
                                    uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "不能为空！";
                                    break;
                                }
                            } else if(configerBean.configerItemCategory == ConfigerItemCategory.UpperLimit) {
                                if(checkString(configerBean.uploadStr)) {
                                    try {
                                        uploadChannel.upperLimit = Double.parseDouble (configerBean.uploadStr);
                                    } catch (NumberFormatException e) {
                                        uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "数据有误";
                                        break;
                                    }
                                    uploadChannel.channelType = 0;
                                } else {
                                    uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "不能为空！";
                                    break;
                                }
                            }
                            // The channel is stored only after its value parsed; every failure
                            // path above has already left the loop.
                            map.put(configerBean.channelId,uploadChannel);
                        } else {
                            // Later rows for a known channel fill the remaining field of the
                            // existing bean.
                            ChannelSetUploadBean uploadChannel = (ChannelSetUploadBean)map.get(configerBean.channelId);
                            if(configerBean.configerItemCategory == ConfigerItemCategory.AlarmValue) {
                                if(checkString(configerBean.uploadStr)) {
                                    uploadChannel.alarmValue = Integer.parseInt(configerBean.uploadStr);
                                    uploadChannel.channelType = 1;
                                } else {
                                    uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "不能为空！";
                                    break;
                                }

                            } else if(configerBean.configerItemCategory == ConfigerItemCategory.LowerLimit) {
                                if(checkString(configerBean.uploadStr)) {
                                    try {
                                        uploadChannel.lowerLimit = Double.parseDouble(configerBean.uploadStr);
                                    } catch (NumberFormatException e) {
                                        uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "数据有误";
                                        break;
                                    }
                                    uploadChannel.channelType = 0;
                                } else {
                                    uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "不能为空！";
                                    break;
                                }
                            } else if(configerBean.configerItemCategory == ConfigerItemCategory.UpperLimit) {
                                // An UpperLimit row for a channel already in the map always ends
                                // with this message. This relies on each channel's upper row
                                // coming before its lower row, which is the order
                                // getDeviceChannelArr emits.
                                uploadBean.configerInfor = configerBean.belDeviceTypeName + configerBean.titleStr + "不能为空！";
                                break;
                            }
                        }
                    }
                }
            }
            // Channel order in the payload follows HashMap iteration, not row order.
            uploadChannelSetBeans.addAll(map.values());
            set8335Bean.channelArr.addAll(uploadChannelSetBeans);
        }

        return uploadBean;
    }

    // 检测 配置信息
    public static String checkConfigerInfor(DeviceInforBean deviceBean,GatewaySetUploadBean uploadBean) {
        // The cast relies on the caller skipping this when configerInfor is a String; for
        // "NT8335A", handleSetInfor otherwise leaves a ChannelSet8335Bean there.
        if(deviceBean.model.equals("NT8335A")) {
            ChannelSet8335Bean set8335Bean = (ChannelSet8335Bean) (uploadBean.configerInfor);
            for (ChannelSetUploadBean uploadSetBean : set8335Bean.channelArr) {

                try {
                    // A null lowerLimit means the channel had only an upper row, so there is
                    // nothing to compare. Example: upper 10 and lower 20 give dec = -10 and an
                    // error, while equal values pass.
                    if (uploadSetBean.channelType == 0) {
                        if (uploadSetBean.lowerLimit != null) {
                            double dec = (uploadSetBean.upperLimit - uploadSetBean.lowerLimit);
                            if (dec < 0) {
                                return uploadSetBean.belDeviceTypeName + uploadSetBean.titleName + "有误！上限值小于下限值";
                            }
                        }
                    } else {
                        // Alarm channels must carry a parsed alarmValue.
                        if (uploadSetBean.alarmValue == null) {
                            return uploadSetBean.belDeviceTypeName + uploadSetBean.titleName + "有误!";
                        }
                    }
                } catch (Exception e) {
                    return uploadSetBean.belDeviceTypeName + uploadSetBean.titleName + "数据有误";
                }
            }
        }
        // Null signals success; models other than "NT8335A" always get null here.
        return null;
    }
}
