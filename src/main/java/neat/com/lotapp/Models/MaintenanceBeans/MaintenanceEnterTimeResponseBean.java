/*
 * Reads a reply whose result object holds only an enterTime string; it inherits the shared
 * response fields from BaseResponseBean.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class MaintenanceEnterTimeResponseBean extends BaseResponseBean {

    @SerializedName("result")
    public MaintenanceEnterTimeResult resultBean;

    public class MaintenanceEnterTimeResult {
        public String enterTime;
    }
}
