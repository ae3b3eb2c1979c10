/*
 * Gson model for a channel list reply; each item keeps id, name, current value, unit and update
 * time as strings.
 */
package neat.com.lotapp.Models.QueryStatsBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class QueryStatsChanleListResponse extends BaseResponseBean {

    @SerializedName("result")
    public ArrayList<QueryStatsChanleItemBean> chanleArr;

    public class QueryStatsChanleItemBean implements Serializable{
        /**
         * The JSON key id fills channelId, and fields without an annotation use their own names as
         * keys.
         */
        @SerializedName("id")
        public String channelId;

        public String channelName;

        public String currentValue;

        public String updateTime;

        @SerializedName("unit")
        public String unitType;
    }
}
