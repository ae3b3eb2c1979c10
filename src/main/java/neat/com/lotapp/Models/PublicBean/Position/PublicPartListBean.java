/*
 * Maps a key-part list from the JSON result into a public list of PublicPosition items, with no
 * accessors.
 */
package neat.com.lotapp.Models.PublicBean.Position;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import neat.com.lotapp.Models.SupperPublicBean.BaseResponseBean;

/**
 * 重点部位列表
 */

public class PublicPartListBean extends BaseResponseBean {

    @SerializedName("result")
    public ArrayList<PublicPosition> partBeanArr;
}
