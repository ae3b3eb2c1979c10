/*
 * Gson model for a gateway list: result holds the total count and the list of gateways found under
 * the key data.
 */
package neat.com.lotapp.Models.QueryStatsBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class QueryStatsListResponseBean extends BaseResponseBean {

    @SerializedName("result")
    public QueryStatsListResultBean resultBean;

    public class QueryStatsListResultBean{
        public int totalCount;

        @SerializedName("data")
        public ArrayList<QueryStatsGatewayItemBean> gatewayList;
    }

    /**
     * Serializable, so a single gateway item can be put into an Intent extra.
     */
    public class QueryStatsGatewayItemBean implements Serializable {
        public int status = -1;

        public String id;

        public String code;

        public String name;

        public String address;
    }
}
