/*
 * Enterprise entry extending PublicPosition; it adds a parent enterprise id and a type, read from
 * the JSON keys parentID and type, plus an access flag.
 */
package neat.com.lotapp.Models.PublicBean.Position;

import com.google.gson.annotations.SerializedName;

/**
 * 企业信息
 */

public class PublicEntBean extends PublicPosition {
    @SerializedName("parentID")
    public String ent_parentID; // 企业从属哪个企业id
    /**
     * Boxed, so a missing type stays null instead of 0.
     */
    @SerializedName("type")
    public Integer ent_type; // 企业的企业类型
    /**
     * Read from the key fullAccess; when it is absent, the value is false.
     */
    public boolean fullAccess; // 是否拥有操作权限

    public String getEnt_parentID() {
        return ent_parentID;
    }

    public void setEnt_parentID(String ent_parentID) {
        this.ent_parentID = ent_parentID;
    }

    public Integer getEnt_type() {
        return ent_type;
    }

    public void setEnt_type(Integer ent_type) {
        this.ent_type = ent_type;
    }

    public boolean isFullAccess() {
        return fullAccess;
    }

    public void setFullAccess(boolean fullAccess) {
        this.fullAccess = fullAccess;
    }
}
