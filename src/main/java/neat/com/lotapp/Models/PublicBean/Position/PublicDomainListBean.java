/*
 * Maps a domain list from the JSON result into PublicPosition items.
 */
package neat.com.lotapp.Models.PublicBean.Position;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 域列表
 */

public class PublicDomainListBean extends BaseResponseBean {

    @SerializedName("result")
    public ArrayList<PublicPosition> domainBeanArr;

    /**
     * getResult and setResult read and write domainBeanArr; their names follow the JSON key, not
     * the field.
     */
    public ArrayList<PublicPosition> getResult() {
        return domainBeanArr;
    }

    public void setResult(ArrayList<PublicPosition> result) {
        this.domainBeanArr = result;
    }
}
