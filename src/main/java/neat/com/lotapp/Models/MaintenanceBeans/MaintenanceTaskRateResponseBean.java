/*
 * Maps completion statistics read from the JSON result: handled and unhandled orders, completed
 * and uncompleted tasks, and a completion rate.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 运维-任务完成率返回数据
 */

public class MaintenanceTaskRateResponseBean extends BaseResponseBean {

    @SerializedName("result")
    public MaintenanceTaskRateResponseResultBean resultBean;

    public class MaintenanceTaskRateResponseResultBean {
        public int handleOrderCount; // 已处理工单
        public int notHandleOrderCount; // 未处理工单
        public int taskCompleteCount; // 任务已完成数
        public int taskNotCompleteCount; // 任务未完成数
        public int taskCompleteRate; // 完成率
    }
}
