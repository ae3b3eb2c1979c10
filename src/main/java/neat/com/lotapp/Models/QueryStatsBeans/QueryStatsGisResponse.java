/*
 * Gson model for one location reply: address text plus longitude and latitude.
 */
package neat.com.lotapp.Models.QueryStatsBeans;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class QueryStatsGisResponse extends BaseResponseBean {
    @SerializedName("result")
    public QueryStatsGisBean gisBean;

    public class QueryStatsGisBean{
        public String gisAddress;
        /**
         * Boxed Double, so a missing coordinate is null rather than 0.
         */
        public Double longitude;
        public Double latitude;
    }
}
