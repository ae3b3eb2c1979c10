/*
 * Reply whose JSON "result" is an array of PublicDevice records. It is stored in devicesArr and
 * exposed through a getter and setter that pass the list reference as is.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.PublicBean.Device.PublicDevice;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class NBDeviceListBean extends BaseResponseBean {

    @SerializedName(value = "result")
    public ArrayList<PublicDevice> devicesArr;

    public ArrayList<PublicDevice> getDevicesArr() {
        return devicesArr;
    }

    public void setDevicesArr(ArrayList<PublicDevice> devicesArr) {
        this.devicesArr = devicesArr;
    }
}
