/*
 * Child device entry holding only a code and a name, read from the JSON keys code and name.
 */
package neat.com.lotapp.Models.PublicBean.Device;

import com.google.gson.annotations.SerializedName;

/**
 * 子设备
 */

public class PublicSubDeviceBean {
    @SerializedName(value = "code")
    public String device_code;

    @SerializedName(value = "name")
    public String device_name;
}
