/*
 * Maps a building list from the JSON result; the elements are typed PublicPosition, so Gson builds
 * base-class objects, not PublicBuildingBean.
 */
package neat.com.lotapp.Models.PublicBean.Position;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 建筑列表
 */

public class PublicBuildingListBean extends BaseResponseBean {

    @SerializedName("result")
    public ArrayList<PublicPosition> buildingBeanArr;

    /**
     * Returns the held list itself.
     */
    public ArrayList<PublicPosition> getBuildingBeanArr() {
        return buildingBeanArr;
    }

    public void setBuildingBeanArr(ArrayList<PublicPosition> buildingBeanArr) {
        this.buildingBeanArr = buildingBeanArr;
    }
}
