/*
 * Reads a channel-configuration reply whose "result" object carries a timeout and a list of
 * sub-devices, each holding its own channel list.
 */
package neat.com.lotapp.Models.DeviceBean.ChannelConfigBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class ChannelSetResponseBean extends BaseResponseBean {
    @SerializedName("result")
    public ChannelInforBean setBean;

    /**
     * Non-static inner class, so each instance keeps a reference to an enclosing
     * ChannelSetResponseBean.
     */
    public class ChannelInforBean {
        public ArrayList<GatewaySubDeviceBean> deviceArr;
        public String   timeout;
    }
}
