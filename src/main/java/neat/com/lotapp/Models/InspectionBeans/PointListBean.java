/*
 * Reply of the point list: a status code, a message, and a result with the total count alongside
 * the list of PointBean entries.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response wrapper for the inspection point list.
 */
public class PointListBean {
    public Integer code;
    public String message;
    public PointListResultBean result;

    public class PointListResultBean {
        public Integer totalCount;
        /**
         * The JSON key "data" binds to data_list.
         */
        @SerializedName("data")
        public ArrayList<PointBean> data_list;
    }
}
