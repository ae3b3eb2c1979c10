/*
 * Holds what the app reads about one device from a device-detail JSON reply, and Gson maps most
 * server keys onto renamed local fields. Nested types carry attached owner and image info,
 * free-form extended properties and live value rows. The run-state rows come from
 * HostDeviceItemBean. Because the class is Serializable, a device can be handed around as one
 * object.
 */
package neat.com.lotapp.Models.DevicePublicBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DeviceInforBean implements Serializable {
    /**
     * The "id" key fills device_id. deviceId below is a separate field read from the key
     * "deviceId", so the two values can differ.
     */
    @SerializedName("id")
    public String device_id;
    @SerializedName("code")
    public String device_code;
    public String deviceId;
    @SerializedName("name")
    public String device_name;
    @SerializedName("deviceTypeName")
    public String device_type_name;
    /**
     * Kept as a string here, while HostDeviceItemBean reads its deviceType as an int.
     */
    @SerializedName("deviceType")
    public String device_type;
    @SerializedName("sim")
    public String sim_card;
    @SerializedName("enableFalseAlarm")
    public boolean falseWarningReport;
    /**
     * The key is spelled "enableTureAlarm" and has to stay that way to match the JSON.
     */
    @SerializedName("enableTureAlarm")
    public boolean trueWarningReport;
    public String flammableGasName;
    @SerializedName("version")
    public String software_version;
    @SerializedName("channelCount")
    public String road_num;
    @SerializedName("signalCount")
    public String water_signal_num;
    @SerializedName("fireSystemCount")
    public String host_device_num;
    public String device_num;
    public String model;
    public String smokeStatus;
    @SerializedName("repeaterCount")
    public String relayNum;
    @SerializedName("imsi")
    public String imsiNum;
    @SerializedName("imei")
    public String imeiNum;
    @SerializedName("timeout")
    public String upload_fre;
    @SerializedName("falseMeaning")
    public String false_dis;
    @SerializedName("trueMeaning")
    public String true_dis;
    @SerializedName("minimum")
    public String min_num;
    @SerializedName("maximum")
    public String max_num;

    /**
     * highLimit1 and lowLimit1 fill the upper and lower limits, and highLimit2 and lowLimit2 fill
     * the upper-upper and lower-lower limits. Each limit has its own enable flag below.
     */
    @SerializedName("highLimit1")
    public String upperLimit;
    @SerializedName("lowLimit1")
    public String lowerLimit;
    @SerializedName("highLimit2")
    public String upperUpperLimit;
    @SerializedName("lowLimit2")
    public String lowerLowerLimit;
    /**
     * Primitive booleans read by field name; a missing key leaves false.
     */
    public boolean enableHighLimit1Alarm;
    public boolean enableLowLimit1Alarm;
    public boolean enableHighLimit2Alarm;
    public boolean enableLowLimit2Alarm;

    @SerializedName("phone")
    public String telNum;
    @SerializedName("owner")
    public String principal;
    @SerializedName("unit")
    public String unitOfMeasurement;
    @SerializedName("isYC")
    public boolean single_type;
    public String value;
    public String keypartName;
    public String keypartId;
    public String address;
    public String buildingId;
    public String buildingName;
    public String domainId;
    public String domainName;
    public String enterpriseId;
    public String enterpriseName;
    public String gatewayId;
    public String gisaddress;
    @SerializedName("switchStatus")
    public int switchStatus;


    /**
     * Primitive doubles, so a reply without coordinates leaves 0.0, which cannot be told apart
     * from a real zero.
     */
    public double longitude;
    public double latitude;

    public String signalStatus;


    /**
     * Boxed, so an absent status stays null, unlike the int status fields below, which default to
     * 0.
     */
    public Integer onlineStatus;

    public int powerStatus;

    public String powerStatusDesc;

    public int networkType;

    public String batteryStatus;

    public int operatingStatus;

    public String operatingStatusDesc;

    public int runStatus;

    public String runStatusDesc;

    /**
     * Starts at -1 so an absent value is distinct from 0; flammableGasType uses the same default.
     */
    public int doorStatus = -1;
    public int doorMegneticStatus;
    public String ratio;
    public int flammableGasType = -1;
    /**
     * 传输设备类型
     */
    public String transportDeviceType;

    public String pollutionLevel;

    /**
     * The field name is the JSON key, capital E included.
     */
    public ArrayList<ExtProItemBean> ExtProperties;

    public String connectionType;

    public String communicationType;

    /**
     * Reuses HostDeviceItemBean's static EquipRunState rows.
     */
    public ArrayList<HostDeviceItemBean.EquipRunState> deviceStatus;

    public ArrayList<DeviceRealTimeValueBean> dataItems;

    public String messageProtocol;

    public String messageProtocolId;
    public String communicationMode;//通讯方式

    public String manufacturer;

    public String manufacturerName;


    public Integer unitOfMeasurementId;

    public String pictureUrl;

    public int device_category;

    public AttachedInfo attachedInfo;


    public String gas_detector_fre_num;
    public String gas_detector_fre_id;
    public Integer alarmStatus;

    public static class AttachedInfo implements Serializable {
        public int deviceNote;

        public String ownerName;

        public String tel1;

        public String tel2;

        public String tel3;

        /**
         * Starts as an empty list, so images is non-null unless the reply sends null for it.
         */
        public ArrayList<FileTypeBean> images = new ArrayList<>();

        public static class FileTypeBean  implements Serializable {

            public String id;
            public String upPath;
            public int fileDataType;
        }
    }

    public static class ExtProItemBean implements Serializable {
        public String code;
        /**
         * Declared Object, so Gson fills it with whatever JSON type arrives: a string, a Double
         * for any number, or a map for an object.
         */
        public Object value;
    }

    /**
     * Non-static inner class, so each row also refers to its enclosing DeviceInforBean, and Java
     * serialization writes that reference out too.
     */
    public class DeviceRealTimeValueBean implements Serializable {
        public String itemName;
        public String itemValue;
        public String itemUnit;
    }
}
