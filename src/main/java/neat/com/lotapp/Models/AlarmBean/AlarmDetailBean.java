/*
 * Models an alarm detail response as the inherited base fields plus a result object whose public
 * String fields describe one alarm event: its device, place, category, times, thresholds and
 * state. Gson's SerializedName annotations map JSON key id to eventId and key value to
 * currentValue, and every other field takes the JSON key of the same name.
 */
package neat.com.lotapp.Models.AlarmBean;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class AlarmDetailBean extends BaseResponseBean {

    /**
     * {
     *     "alarmConfigId": 6,
     *     "receiveTime": "2018-03-16 13:57:58",
     *     "alarmCategory": 1,
     *     "alarmDesc": "设备名称：VM-70B折流板自动清洗在线监测通讯设备，设备状态:断网；",
     *     "systemCategory": 1,
     *     "occurTime": "2018-03-16 13:57:58",
     *     "deviceCode": "D11049139",
     *     "systemCategoryStr": null,
     *     "deviceName": "VM-70B折流板自动清洗在线监测通讯设备",
     *     "keypartName": "折流板清洗通讯",
     *     "deviceIdType": 15,
     *     "id": "9266187",
     *     "tag": "online",
     *     "value": "断网",
     *     "eventImagePath": "201803/1521179599128event.png",
     *     "styleId": 4
     *    }
     */
    public AlarmDetailResultBean result;

    /**
     * This is a non-static inner class, so building one in code needs an enclosing
     * AlarmDetailBean. Fields missing from the JSON stay null.
     */
    public class AlarmDetailResultBean {
        public String address;
        public String buildingName;
        /**
         * Gson reads JSON numbers into String fields, so a sample alarmCategory of 1 arrives as
         * "1".
         */
        public String alarmCategory;
        public String occurTime;
        public String alarmDesc;
        public String receiveTime;
        public String lastOccurTime;
        public String deviceCode;
        /**
         * A JSON id of "9266187" lands here as eventId.
         */
        @SerializedName("id")
        public String eventId;
        public String eventHandler;
        public String tag;
        public String alarmCategoryStr;
        public String styleId;
        public String domainName;
        public String deviceName;
        /**
         * The JSON key is value, so the sample value of the current state is stored under this
         * name.
         */
        @SerializedName("value")
        public String currentValue;
        public String keypartName;
        public String deviceId;
        public String systemCategory;
        public String deviceIdType;
        public String deviceIdTypeString;
        public String enterpriseName;
        public String eventImagePath;
        public String times;

        public String threshold;
        public String onlineStatus;
    }
}
