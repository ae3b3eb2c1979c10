/*
 * Response bean whose result object splits into a charging summary under smoke and a standby
 * summary under standby.
 */
package neat.com.lotapp.Models.FactoryBeans.APIResponse;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.FactoryBeans.LoadCarTestItemBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/*
* 待机/充电测试 结束后 返回的数据解析beab
* */
public class ResponseLoadCarResultBean extends BaseResponseBean {


    @SerializedName("result")
    public ResultBean resultBean;

    /**
     * Each side is a LoadCarTestItemBean holding passed, unpassed and total counts with start and
     * end times.
     */
    public class ResultBean{
        @SerializedName("smoke")
        public LoadCarTestItemBean smokeBean;//充电测试数据
        @SerializedName("standby")
        public LoadCarTestItemBean standbyBean;//待机测试数据
    }
}
