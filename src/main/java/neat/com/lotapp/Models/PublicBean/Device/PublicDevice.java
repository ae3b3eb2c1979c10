package neat.com.lotapp.Models.PublicBean.Device;

import com.google.gson.annotations.SerializedName;

/**
 * 设备信息的公共部分
 */

public class PublicDevice {
    /**
     * Reads the server's "name" key.
     */
    @SerializedName(value = "name")
    public String device_name;
}
