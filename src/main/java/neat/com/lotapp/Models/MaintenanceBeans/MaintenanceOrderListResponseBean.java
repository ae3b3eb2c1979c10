/*
 * Maps one page of maintenance work orders: result holds the overall totalCount and, from the JSON
 * key data, the orders of this page.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 解析运维工单返回字段
 */

public class MaintenanceOrderListResponseBean extends BaseResponseBean {

    public MaintenanceOrderResultBean result;

    public class MaintenanceOrderResultBean {
        public int totalCount; // 总条数
        /**
         * The Java field is orderArray, but it is read from the key data.
         */
        @SerializedName("data")
        public ArrayList<MaintenanceOrderBean> orderArray; // 单页运维工单数据
    }
}
