/*
 * Maps the task-plan list reply: the JSON result goes to resultBean, whose data array becomes
 * planArr of MaintenancePlanBean items next to totalCount.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 运维-任务计划返回数据
 */

public class MaintenancePlanResponseBean extends BaseResponseBean {
    @SerializedName("result")
    public MaintenancePlanResponseResultBean resultBean;

    public class MaintenancePlanResponseResultBean {
        public int totalCount;
        @SerializedName("data")
        public ArrayList<MaintenancePlanBean> planArr;
    }
}
