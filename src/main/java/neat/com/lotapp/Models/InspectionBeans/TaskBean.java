/*
 * Reply of the task list: a status code, a message, and a result with the total count and the task
 * items. Each item holds its id, name, frequency, unit, executor, and its begin and end times as
 * text.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response wrapper for the inspection task list.
 */
public class TaskBean {
    public Integer code;
    public String message;
    public TaskResultBean result;

    public class TaskResultBean {
        public Integer totalCount;
        public ArrayList<TaskItemBean> data;
    }

    /**
     * One task; static and Serializable, since it is passed between screens on its own.
     */
    public static class TaskItemBean implements Serializable {
        /**
         * The JSON key "id" binds to id_num.
         */
        @SerializedName("id")
        public String id_num;
        public String taskName;
        public String frequenceName;
        public String enterpriseName;
        public String executorName;
        /**
         * Times come as "yyyy-MM-dd HH:mm:ss".
         */
        public String beginTime;
        /**
         * Uses the same text format as beginTime and is not parsed into a date in this class.
         */
        public String endTime;
    }
}
