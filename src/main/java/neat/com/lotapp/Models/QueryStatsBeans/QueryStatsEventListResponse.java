/*
 * Gson model for a reply listing events; each item holds a numeric event type, its content text
 * and the time it occurred, the last kept as a string.
 */
package neat.com.lotapp.Models.QueryStatsBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class QueryStatsEventListResponse extends BaseResponseBean {

    @SerializedName("result")
    public ArrayList<QueryStatsEventItemBean> eventArr;

    public class QueryStatsEventItemBean{
        public int eventType = -1;

        public String eventContent;

        public String occurTime;
    }
}
