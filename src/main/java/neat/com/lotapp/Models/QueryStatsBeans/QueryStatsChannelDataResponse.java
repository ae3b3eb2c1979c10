/*
 * Gson model for a series of channel readings, each a numeric value paired with its time string.
 */
package neat.com.lotapp.Models.QueryStatsBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class QueryStatsChannelDataResponse extends BaseResponseBean{

    @SerializedName("result")
    public ArrayList<QueryStatsChannelDataItemBean> dataArr;

    public class QueryStatsChannelDataItemBean implements Serializable {
        /**
         * Parsed as a double, so the JSON value must be numeric.
         */
        @SerializedName("value")
        public double valueNum;

        public String time;
    }
}
