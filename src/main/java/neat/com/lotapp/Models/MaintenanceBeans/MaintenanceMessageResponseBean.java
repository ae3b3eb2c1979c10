/*
 * Wraps a page of messages: the result key fills resultBean, and its data key fills messageArray.
 * totalCount is a primitive int, so it reads 0 when absent, while the list stays null.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class MaintenanceMessageResponseBean extends BaseResponseBean {
    @SerializedName("result")
    public MaintenanceMessageResponseResultBean resultBean;

    public class MaintenanceMessageResponseResultBean {
        public int totalCount;
        @SerializedName("data")
        public ArrayList<MaintenanceMessageBean> messageArray;
    }
}
