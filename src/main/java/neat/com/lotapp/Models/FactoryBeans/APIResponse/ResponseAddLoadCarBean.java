/*
 * Response whose JSON result field Gson maps to the plain string resultInfor, beside
 * BaseResponseBean's fields.
 */
package neat.com.lotapp.Models.FactoryBeans.APIResponse;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/*
 * 添加载具返回Bean
 * */
public class ResponseAddLoadCarBean extends BaseResponseBean {


    @SerializedName("result")
    public String resultInfor;
}
