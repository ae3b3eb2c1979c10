/*
 * Response to starting a test; Gson maps the JSON result field into the string status.
 */
package neat.com.lotapp.Models.FactoryBeans.APIResponse;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class ResponseStartTestBean extends BaseResponseBean {



    @SerializedName("result")
    public String status;
}
