/*
 * Request body for saving gateway settings. It holds the gateway id, the upload interval sent
 * under the key "timeout", and channels, each with an id and upper and lower limits.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SmartPowerSetUpdataBean {
    public String gatewayId;
    @SerializedName(value = "timeout")
    public String updateFre;
    @SerializedName(value = "channels")
    public ArrayList<ChanleSet> chanles;

    /**
     * This is a static nested class, so entries can be built with new ChanleSet() without an outer
     * instance.
     */
    public static class ChanleSet {
        @SerializedName(value = "id")
        public String chanleId;
        @SerializedName(value = "uperLimitValue")
        public String uperValue;
        @SerializedName(value = "lowerLimitValue")
        public String lowerValue;
    }
}
