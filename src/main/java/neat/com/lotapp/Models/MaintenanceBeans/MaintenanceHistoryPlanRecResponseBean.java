/*
 * Wraps a page of history-plan records: the result key fills resultBean, and its data key fills
 * planBeans. totalCount is a primitive int, so it reads 0 when absent, while the list stays null.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class MaintenanceHistoryPlanRecResponseBean extends BaseResponseBean {
    @SerializedName("result")
    public MaintenanceHistoryPlanRecResponseResultBean resultBean;

    public class MaintenanceHistoryPlanRecResponseResultBean {
        public int totalCount;
        @SerializedName("data")
        public ArrayList<MaintenanceHistoryPlanRecBean> planBeans;
    }
}
