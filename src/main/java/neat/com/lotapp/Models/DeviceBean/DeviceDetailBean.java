/*
 * Device detail reply. The JSON "result" object is parsed into deviceInfor, an instance of the
 * shared DeviceInforBean model.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.DevicePublicBean.DeviceInforBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class DeviceDetailBean extends BaseResponseBean {

    @SerializedName(value = "result")
    public DeviceInforBean deviceInfor;

}
