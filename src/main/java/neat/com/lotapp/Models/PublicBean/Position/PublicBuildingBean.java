/*
 * Building entry extending PublicPosition; it adds a parent enterprise id and a type, read from
 * the JSON keys parentID and type, plus an access flag.
 */
package neat.com.lotapp.Models.PublicBean.Position;

import com.google.gson.annotations.SerializedName;

/**
 * 建筑信息
 */

public class PublicBuildingBean extends PublicPosition {
    @SerializedName("parentID")
    public String building_parentID; // 建筑从属哪个企业id
    /**
     * Boxed, so a type missing from the JSON stays null instead of 0.
     */
    @SerializedName("type")
    public Integer building_type; // 建筑的建筑类型
    /**
     * No annotation, so the JSON key is fullAccess itself; when it is absent, the value is false.
     */
    public boolean fullAccess; // 是否拥有操作权限

    public String getBuilding_parentID() {
        return building_parentID;
    }

    public void setBuilding_parentID(String building_parentID) {
        this.building_parentID = building_parentID;
    }

    public Integer getBuilding_type() {
        return building_type;
    }

    public void setBuilding_type(Integer building_type) {
        this.building_type = building_type;
    }

    public boolean isFullAccess() {
        return fullAccess;
    }

    public void setFullAccess(boolean fullAccess) {
        this.fullAccess = fullAccess;
    }
}
