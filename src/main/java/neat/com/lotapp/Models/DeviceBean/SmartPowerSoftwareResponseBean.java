/*
 * Reply listing software versions. Each entry maps the JSON keys id, version and datetime to
 * softwareId, softwareVersion and updateTime.
 */
package neat.com.lotapp.Models.DeviceBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class SmartPowerSoftwareResponseBean extends BaseResponseBean {
    @SerializedName(value = "result")
    public ArrayList<SoftwareInforBean> dataInfor;

    /**
     * This is a non-static inner class, so code outside this file needs a reply instance to
     * construct one.
     */
    public class SoftwareInforBean {
        @SerializedName(value = "id")
        public String softwareId;
        @SerializedName(value = "version")
        public String softwareVersion;
        @SerializedName(value = "datetime")
        public String updateTime;
    }
}
