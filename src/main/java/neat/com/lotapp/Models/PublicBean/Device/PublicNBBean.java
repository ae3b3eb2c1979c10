/*
 * Adds an icon address, read from the JSON key iconUrl, to the fields inherited from PublicDevice.
 */
package neat.com.lotapp.Models.PublicBean.Device;

import com.google.gson.annotations.SerializedName;

/**
 * 可添加的nb设备
 */

public class PublicNBBean extends PublicDevice {
    @SerializedName(value = "iconUrl")
    public String device_icon_url;

    public String getDevice_icon_url() {
        return device_icon_url;
    }

    public void setDevice_icon_url(String device_icon_url) {
        this.device_icon_url = device_icon_url;
    }
}
