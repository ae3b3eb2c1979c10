/*
 * Maps the detail of a handled maintenance task: result becomes resultBean, which groups a text
 * summary, a count and two lists whose element types come from
 * MaintenanceOrderHandleDetailResponse.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 运维任务处警详情
 */

public class MaintenanceTaskHandleDetailResponse extends BaseResponseBean {
    @SerializedName("result")
    public MaintenanceTaskHandleDetailResultResponse resultBean;

    /**
     * Static nested classes, so they can be created without an instance of the enclosing response.
     */
    public static class MaintenanceTaskHandleDetailResultResponse {
        public MaintenanceTaskHandleDetailInforBean taskDetail; // 任务简述
        /**
         * Typed as a String rather than a number, so any counting needs parsing first.
         */
        public String historyCount; // 任务处理数量
        public ArrayList<MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMediaBean> uploadFiles; // 工单上传附件
        public ArrayList<MaintenanceOrderHandleDetailResponse.MaintenanceOrderHandleMaterialsInforBean> materials; // 材料费用
    }

    /**
     * Every summary field is a display string; none is typed as a date or a number.
     */
    public static class MaintenanceTaskHandleDetailInforBean {
        public String maintenanceTime; // 运维时间
        public String address; // 地址
        public String workHours; // 工时
        public String taskUserName; // 负责人
        public String tel; // 电话
        public String taskDes; // 任务工作内容
        public String entName; // 维保企业
    }
}
