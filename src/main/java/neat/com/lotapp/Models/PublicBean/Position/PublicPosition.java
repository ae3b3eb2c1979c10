/*
 * Shared base for domain, unit, building and key part positions. Subclasses inherit position_id
 * and position_name, so the mapping of the id and name keys lives in one place.
 */
package neat.com.lotapp.Models.PublicBean.Position;

import com.google.gson.annotations.SerializedName;

/**
 * 位置信息(域、企业、建筑、重点部位)的公共部分
 */

public class PublicPosition {
    /**
     * The server's "id" and "name" keys; the subclasses add their own "parentID" and "type".
     */
    @SerializedName("id")
    public String position_id; // 位置id
    @SerializedName("name")
    public String position_name; // 位置名称
}
