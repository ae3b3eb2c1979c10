package neat.com.lotapp.Models.FactoryBeans.APIResponse;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.FactoryBeans.LoadCarTestItemBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/*
* 待机/充电测试 结束后 返回的数据解析beab
* */
public class ResponseStopTestBean extends BaseResponseBean {


    @SerializedName("result")
    public ResultBean resultBean;

    /**
     * Same layout as the load-car result, plus the car status.
     */
    public class ResultBean{
        @SerializedName("smoke")
        public LoadCarTestItemBean smokeBean;//充电测试数据
        @SerializedName("standby")
        public LoadCarTestItemBean standbyBean;//待机测试数据
        /**
         * This status set differs from the one in CarListItemBean, so don't reuse its codes.
         */
        @SerializedName("status")
        public int loadCarStates;//车辆状态 : 0未测试 1待机测试 2待机测试完成 3待机测试未通过 4充电测试 5充电测试完成 6充电测试未通过 9测试完成  10车辆维护
    }
}
