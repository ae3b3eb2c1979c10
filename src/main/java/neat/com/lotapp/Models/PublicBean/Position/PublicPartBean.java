/*
 * Key-part entry extending PublicPosition; it adds a parent enterprise id and a part type, read
 * from the JSON keys parentID and type, plus an access flag.
 */
package neat.com.lotapp.Models.PublicBean.Position;

import com.google.gson.annotations.SerializedName;

/**
 * 重点部位信息
 */

public class PublicPartBean extends PublicPosition {
    @SerializedName("parentID")
    public String part_parentID; // 区域从属哪个企业id
    /**
     * Boxed, so a missing type stays null instead of 0.
     */
    @SerializedName("type")
    public Integer part_type; // 区域的重点部位类型
    /**
     * Read from the key fullAccess; when it is absent, the value is false.
     */
    public boolean fullAccess; // 是否拥有操作权限

    public String getPart_parentID() {
        return part_parentID;
    }

    public void setPart_parentID(String part_parentID) {
        this.part_parentID = part_parentID;
    }

    public Integer getPart_type() {
        return part_type;
    }

    public void setPart_type(Integer part_type) {
        this.part_type = part_type;
    }

    public boolean isFullAccess() {
        return fullAccess;
    }

    public void setFullAccess(boolean fullAccess) {
        this.fullAccess = fullAccess;
    }
}
