/*
 * Response model whose result value, a single string, is taken as the download URL.
 */
package neat.com.lotapp.Models.equipdebugbeans;

import com.google.gson.annotations.SerializedName;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

public class EquipCheckUpdataResponseBean extends BaseResponseBean {

    /**
     * 下载地址
     */
    @SerializedName("result")
    public String downloadUrl;
}
