package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

/**
 * 单个计划模型
 */

public class MaintenancePlanBean {
    /**
     * The server's "id" and "planName" are renamed to taskId and taskName here.
     */
    @SerializedName("id")
    public String taskId; // 任务id
    @SerializedName("planName")
    public String taskName; // 任务名称
    public String intervalTime; // 有效时间
    public String maintenanceEntId; // 维保企业id
    public String entName; // 维保企业名称
    public String flagTime; // 计划开始时间

    /**
     * Read from "frequency" as a string code: 1 once, 2 daily, 3 weekly, 4 monthly.
     */
    @SerializedName("frequency")
    public String planFren; // 操作频率id // 1: 一次 2:天 3:周 4:月
}
