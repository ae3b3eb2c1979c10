/*
 * Maps a handling-history reply: the JSON key result fills resultBean, and inside it the key data
 * fills historyBeans, next to a total count.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 运维-处警记录返回
 */

public class MaintenanceOrderHistoryResponseBean extends BaseResponseBean {

    /**
     * The Java field name differs from the JSON key, so the annotation string is what binds them
     * and must stay as it is.
     */
    @SerializedName("result")
    public MaintenanceOrderHistoryResultBean resultBean;

    public class MaintenanceOrderHistoryResultBean {
        public int totalCount; // 总条数
        @SerializedName("data")
        public ArrayList<MaintenanceOrderHistoryBean> historyBeans; // 单个运维任务的记录列表
    }

}
