/*
 * Wraps a page of past plans: the result key fills resultBean, and its data key fills planBeans.
 * totalCount is a primitive int, so it reads 0 when absent, while the list stays null.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class MaintenanceHistoryPlanResponseBean extends BaseResponseBean {
    @SerializedName("result")
    public MaintenanceHistoryPlanResponseBeanResultBean resultBean;

    public class MaintenanceHistoryPlanResponseBeanResultBean {
        public int totalCount;
        @SerializedName("data")
        public ArrayList<MaintenanceHistoryPlanBean> planBeans;
    }
}
