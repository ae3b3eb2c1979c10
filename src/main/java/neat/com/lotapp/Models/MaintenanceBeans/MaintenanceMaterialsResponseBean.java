/*
 * Wraps a page of materials: the result key fills resultBean, and its data key fills
 * materialsBeans. totalCount is a primitive int, so it reads 0 when absent, while the list stays
 * null.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class MaintenanceMaterialsResponseBean extends BaseResponseBean {
    @SerializedName("result")
    public MaintenanceMaterialsResponseResultBean resultBean;

    public class MaintenanceMaterialsResponseResultBean {
        public int totalCount;
        @SerializedName("data")
        public ArrayList<MaintenanceMaterialsBean> materialsBeans;
    }
}
