/*
 * One row of the device list. It maps the short JSON keys id, status, code, name, address, detail
 * and sim to longer field names, and reuses the shared DeviceInforBean model for the nested detail
 * object.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;

public class DeviceListDataBean {

    @SerializedName(value = "id")
    public String device_id;//设备Id
    /**
     * This is a boxed Integer, so it is null when the reply omits status. Otherwise the note lists
     * 0 inactive, 1 online, 2 offline and 3 disabled.
     */
    @SerializedName(value = "status")
    public Integer device_state;// 0:未激活 1：在线 2：离线 3：禁用
    @SerializedName(value = "code")
    public String device_code;// 国标编码
    @SerializedName(value = "name")
    public String device_name;// 设备名称
    @SerializedName(value = "address")
    public String device_address;// 设备国标地址
    @SerializedName(value = "detail")
    public DeviceInforBean device_detail;
    /**
     * enterpriseId has no annotation, so it is read from the JSON key of the same name.
     */
    public String enterpriseId;
    /**
     * sim and networkType have no accessors. networkType starts at -1 through the default
     * constructor, so a row whose reply omits it stays distinct from gateway type 0.
     */
    @SerializedName(value = "sim")
    public String device_sim_code;
    // 0：网关 1：后续子设备增加使用 2： 云主机 3:物联网话机 4 智能网关；航天 摄像头 5 minilora 水尺 6LTE 水尺 7 电力检测设备，9 多通道电力设备
    public int networkType = -1;

    public String getDevice_id() {
        return device_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public Integer getDevice_state() {
        return device_state;
    }

    public void setDevice_state(Integer device_state) {
        this.device_state = device_state;
    }

    public String getDevice_code() {
        return device_code;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

    public String getDevice_address() {
        return device_address;
    }

    public void setDevice_address(String device_address) {
        this.device_address = device_address;
    }

    public DeviceInforBean getDevice_detail() {
        return device_detail;
    }

    public void setDevice_detail(DeviceInforBean device_detail) {
        this.device_detail = device_detail;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }
}
