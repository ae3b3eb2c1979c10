/*
 * Reply to a gateway lookup. Its "result" maps the short keys code, id, updateTime, version,
 * isBind, timeout and sim to fields prefixed with device_.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class SmartPowerSearchBean extends BaseResponseBean {

    @SerializedName(value = "result")
    public SmartPowerSearchResultBean device_bean;

    public class SmartPowerSearchResultBean {
        @SerializedName(value = "code")
        public String device_code;
        @SerializedName(value = "id")
        public String device_id;
        @SerializedName(value = "updateTime")
        public String device_update_time;
        @SerializedName(value = "version")
        public String device_software_version;
        /**
         * This is a primitive boolean, so a missing isBind reads as false.
         */
        @SerializedName(value = "isBind")
        public boolean device_is_bind;
        /**
         * The JSON key timeout is stored as device_upload_fre and kept as a string.
         */
        @SerializedName(value = "timeout")
        public String device_upload_fre;
        @SerializedName(value = "sim")
        public String device_sim;
    }
}
