/*
 * Reply to adding a device. Its JSON "result" is a plain string, stored as device_id.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class DeviceAddResponBean extends BaseResponseBean {

    @SerializedName(value = "result")
    public String device_id;

}
