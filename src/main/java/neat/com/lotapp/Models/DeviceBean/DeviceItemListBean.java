/*
 * Reply whose JSON "result" is an array of HostDeviceItemBean entries, stored in resultBean.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.DevicePublicBean.HostDeviceItemBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 网关物模型并挂载物模型 公用数据体
 */
public class DeviceItemListBean extends BaseResponseBean {
    @SerializedName(value = "result")
    public ArrayList<HostDeviceItemBean> resultBean;

    /**
     * Returns the stored list reference itself, so any change the caller makes to the list also
     * shows in this bean.
     */
    public ArrayList<HostDeviceItemBean> getResultBean() {
        return resultBean;
    }

    public void setResultBean(ArrayList<HostDeviceItemBean> resultBean) {
        this.resultBean = resultBean;
    }
}
