/*
 * Groups a timeout string with the list of channel settings to upload together.
 */
package neat.com.lotapp.Models.DeviceBean.ChannelConfigBean;

import java.util.ArrayList;

public class ChannelSet8335Bean {

    public String timeout;
    public ArrayList<ChannelSetUploadBean> channelArr;
}
