/*
 * Parses the reply for one alarm device. Gson fills the inherited response fields and reads the
 * JSON "result" object into a nested record that holds status codes, readings and a list of
 * real-time data items.
 */
package neat.com.lotapp.Models.AlarmBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class AlarmDeviceBean extends BaseResponseBean {
    @SerializedName(value = "result")
    public AlarmDeviceResultBean deviceInforBean;


    /**
     * The JSON keys id, name, deviceCode and deviceType map to fields with a device_ prefix. Every
     * other field uses its own name as the key.
     */
    public class AlarmDeviceResultBean {
        @SerializedName(value = "id")
        public String device_id;
        @SerializedName(value = "name")
        public String device_name;
        @SerializedName(value = "deviceCode")
        public String device_code;
        @SerializedName(value = "deviceType")
        public String device_type;

        public int onlineStatus;//1-在线 2-离线 3-禁用
        public String signalStatus;
        public String batteryStatus;
        public String hostCount;

        public String systemCategory;//1-消防系统 2-安防系统 3-通风系统 4-电气系统
        public String heartTime;
        public String pictureUrl;
        public int alarmStatus;//1-正常 2-预警 3-报警
        public String currentValue;

        public ArrayList<DeviceInforBean.DeviceRealTimeValueBean> dataItems;

    }

}
