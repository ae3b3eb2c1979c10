/*
 * Response whose JSON result array Gson maps into itemArr, one DeviceItemBean per device position
 * on a carrier, with counts and status.
 */
package neat.com.lotapp.Models.FactoryBeans.APIResponse;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.FactoryBeans.DeviceItemBean;
import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/*
 * 车辆预览Bean
 * */
public class ResponseLoadCarDeviceBean extends BaseResponseBean {


    @SerializedName("result")
    public ArrayList<DeviceItemBean> itemArr;
}
