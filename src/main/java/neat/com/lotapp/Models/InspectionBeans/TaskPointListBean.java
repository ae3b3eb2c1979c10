/*
 * Reply for one task's points: a status code, a message, and a result with the total count and the
 * PointBean list. It has the same shape as the plain point list reply.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response wrapper for the points of one inspection task.
 */
public class TaskPointListBean {
    public Integer code;
    public String message;
    public TaskPointListResultBean result;

    public class TaskPointListResultBean {
        public Integer totalCount;
        /**
         * The JSON key "data" binds to data_list.
         */
        @SerializedName("data")
        public ArrayList<PointBean> data_list;
    }
}
