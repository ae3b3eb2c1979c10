/*
 * Response whose JSON result array Gson maps into mItemArr, one CarListItemBean per carrier with
 * its id, name, rows, columns and status.
 */
package neat.com.lotapp.Models.FactoryBeans.APIResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.FactoryBeans.CarListItemBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/*
 * 历史车辆列表Bean
 * */
public class ResponseCarListBean extends BaseResponseBean {


    @SerializedName("result")
    public ArrayList<CarListItemBean> mItemArr;
}
