package neat.com.lotapp.Models.PublicBean.Device.Add;

import com.google.gson.annotations.SerializedName;

/**
 * 可添加巡检设备
 */

public class PublicAddInspectionBean extends PublicAddDeviceBean {
    // *设备重点位置
    @SerializedName(value = "keypartId")
    public String device_keypart_id;

    // *企业id
    @SerializedName(value = "enterpriseId")
    public String device_enterprise_id;

    // *建筑id
    @SerializedName(value = "buildingId")
    public String device_building_id;

    // *生产厂家
    @SerializedName(value = "manufacturer")
    public String device_manufacturer;

    // *传输设备类型
    @SerializedName(value = "transportDeviceType")
    public String device_transport_device_type;

    // *设备协议
    @SerializedName(value = "messageProtocol")
    public String device_message_protocol;

    // *域id
    @SerializedName(value = "domainId")
    public String device_domain_id;

}
