/*
 * Parses the alarm log reply. The "result" object holds counts of unhandled and handled alarms
 * and, under "data", a list of alarm items. Each item is a static nested Serializable class, so it
 * can be built or serialized without an AlarmLogBean around it. That is unlike the non-static
 * result class.
 */
package neat.com.lotapp.Models.AlarmBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 告警日志数据体
 */
public class AlarmLogBean extends BaseResponseBean {
    @SerializedName(value = "result")
    public AlarmResultBean resultBean;

    public AlarmResultBean getResultBean() {
        return resultBean;
    }

    public void setResultBean(AlarmResultBean resultBean) {
        this.resultBean = resultBean;
    }

    /**
     * This is a non-static inner class, so each instance is tied to an enclosing AlarmLogBean.
     * Code outside this file needs such an instance to construct one.
     */
    public class AlarmResultBean {
        /**
         * Both counts are taken straight from the reply. Nothing here checks that notHandled plus
         * handled equals the size of alarmItemArr.
         */
        public int notHandled;
        public int handled;
        /**
         * The JSON key "data" maps here. If the key is absent, Gson leaves the list null, so
         * callers must null-check it before iterating.
         */
        @SerializedName(value = "data")
        public ArrayList<AlarmItemBean> alarmItemArr;

        public ArrayList<AlarmItemBean> getAlarmItemArr() {
            return alarmItemArr;
        }

        public void setAlarmItemArr(ArrayList<AlarmItemBean> alarmItemArr) {
            this.alarmItemArr = alarmItemArr;
        }
    }

    /**
     * 单条告警数据
     */
    public static class AlarmItemBean implements Serializable {
        /**
         * Several JSON keys map to differently named fields: id to alarm_id_num, eventCategory to
         * alarm_type, deviceName to alarm_device_name, sourceCategory to alarm_infor, occurTime to
         * alarm_occur_time and systemCategory to systemType.
         */
        @SerializedName(value = "id")
        public String alarm_id_num;// 告警编号
        @SerializedName(value = "eventCategory")
        public String alarm_type;//告警类型
        @SerializedName(value = "deviceName")
        public String alarm_device_name;//发生告警的设备名称
        @SerializedName(value = "sourceCategory")
        public String alarm_infor;//告警信息
        @SerializedName(value = "occurTime")
        public String alarm_occur_time;//告警时间
        @SerializedName(value = "systemCategory")
        public String systemType;
        public String deviceId;

        /**
         * The age is split into three ints. Only daysAgo and hoursAgo have accessors, so
         * minutesAgo is read and written directly.
         */
        public int daysAgo;
        public int hoursAgo;
        public int minutesAgo;

        /**
         * The getter isHandle() and the setter setHandle() give a bean property named handle, not
         * isHandle. This matters to any tool that reads properties through accessors.
         */
        public boolean isHandle;//处理状态

        public String address;

        public String receiveTime;
        public String deviceIdType;

        public String getSystemType() {
            return systemType;
        }

        public void setSystemType(String systemType) {
            this.systemType = systemType;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getAlarm_type() {
            return alarm_type;
        }

        public void setAlarm_type(String alarm_type) {
            this.alarm_type = alarm_type;
        }

        public String getAlarm_id_num() {
            return alarm_id_num;
        }

        public void setAlarm_id_num(String alarm_id_num) {
            this.alarm_id_num = alarm_id_num;
        }

        public String getAlarm_device_name() {
            return alarm_device_name;
        }

        public void setAlarm_device_name(String alarm_device_name) {
            this.alarm_device_name = alarm_device_name;
        }

        public String getAlarm_infor() {
            return alarm_infor;
        }

        public void setAlarm_infor(String alarm_infor) {
            this.alarm_infor = alarm_infor;
        }

        public String getAlarm_occur_time() {
            return alarm_occur_time;
        }

        public void setAlarm_occur_time(String alarm_occur_time) {
            this.alarm_occur_time = alarm_occur_time;
        }

        public int getDaysAgo() {
            return daysAgo;
        }

        public void setDaysAgo(int daysAgo) {
            this.daysAgo = daysAgo;
        }

        public int getHoursAgo() {
            return hoursAgo;
        }

        public void setHoursAgo(int hoursAgo) {
            this.hoursAgo = hoursAgo;
        }

        public boolean isHandle() {
            return isHandle;
        }

        public void setHandle(boolean handle) {
            isHandle = handle;
        }

        /**
         * handleTime is declared after the accessors but maps from the JSON key "handleTime" like
         * any other field. Field order has no effect on the mapping.
         */
        @SerializedName(value = "handleTime")
        public String alarm_handle_time;
    }


}
