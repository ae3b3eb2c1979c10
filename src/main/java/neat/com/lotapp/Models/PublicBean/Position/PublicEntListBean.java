/*
 * Maps an enterprise list from the JSON result; the elements are typed PublicPosition, so Gson
 * builds base-class objects, not PublicEntBean.
 */
package neat.com.lotapp.Models.PublicBean.Position;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 企业列表
 */

public class PublicEntListBean extends BaseResponseBean {

    @SerializedName("result")
    public ArrayList<PublicPosition> entBeanArr;

    /**
     * Returns the held list itself.
     */
    public ArrayList<PublicPosition> getEntBeanArr() {
        return entBeanArr;
    }

    public void setEntBeanArr(ArrayList<PublicPosition> entBeanArr) {
        this.entBeanArr = entBeanArr;

    }
}
