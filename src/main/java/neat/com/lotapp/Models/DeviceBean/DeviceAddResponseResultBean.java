/*
 * Reply with the same shape as the add-device reply: the JSON "result" string is read into
 * deviceId.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 新增设备时设备状态返回数据bean  -- 设备ID
 */
public class DeviceAddResponseResultBean extends BaseResponseBean {
    @SerializedName(value = "result")
    public String deviceId;
}
