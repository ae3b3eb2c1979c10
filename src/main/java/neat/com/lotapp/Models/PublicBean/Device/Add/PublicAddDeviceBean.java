/*
 * Base body for adding a device, serialized under the JSON keys code, name and address.
 */
package neat.com.lotapp.Models.PublicBean.Device.Add;

import com.google.gson.annotations.SerializedName;

/**
 * 提交添加的设备的基本信息
 */

public class PublicAddDeviceBean {
    // *必须字段
    @SerializedName(value = "code")
    public String device_code;
    @SerializedName(value = "name")
    public String device_name;
    /**
     * Applies to device_address, across the comment line.
     */
    @SerializedName(value = "address")
    // *设备当前位置，用户可输入或选择
    public String device_address;
}
