/*
 * Holds one page of sub-type records read from a JSON reply. A response code and message wrap a
 * result, and the result holds a total count and the page's items. The @SerializedName import
 * shows Gson fills these public fields by reflection, so the getters and setters only mirror those
 * same fields. Only the item's id key is renamed; under Gson's default naming every other key must
 * match a field name exactly to be filled.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SubTypeBean {

    /**
     * Boxed Integer, so it stays null rather than 0 when the reply omits the key; check for null
     * before unboxing or comparing with ==.
     */
    public Integer code;
    public String message;
    public SubTypeResultBean result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public SubTypeResultBean getResult() {
        return result;
    }

    public void setResult(SubTypeResultBean result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so building one by hand needs an enclosing instance, as in bean.new
     * SubTypeResultBean().
     */
    public class SubTypeResultBean {

        /**
         * Carried as reported; nothing here checks it against the size of data.
         */
        public Integer totalCount;
        /**
         * Null, not empty, when the key is absent, so callers must null-check before iterating.
         */
        public ArrayList<SubTypeItemBean> data;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public ArrayList<SubTypeItemBean> getData() {
            return data;
        }

        public void setData(ArrayList<SubTypeItemBean> data) {
            this.data = data;
        }

    }

    /**
     * Also an inner class: each instance made with new keeps an implicit reference to its
     * enclosing SubTypeBean.
     */
    public class SubTypeItemBean implements Serializable {

        /**
         * The JSON key id lands here; the accessor names follow the field name, not the key.
         */
        @SerializedName("id")
        public String id_num;
        public String typeName;
        public String parentId;
        public String proTypeTime;
        public String domainId;
        public String entId;
        public String handleUid;
        public String flag;
        public String domainName;
        public String entName;
        public String parentTypeName;

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getProTypeTime() {
            return proTypeTime;
        }

        public void setProTypeTime(String proTypeTime) {
            this.proTypeTime = proTypeTime;
        }

        public String getDomainId() {
            return domainId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public String getEntId() {
            return entId;
        }

        public void setEntId(String entId) {
            this.entId = entId;
        }

        public String getHandleUid() {
            return handleUid;
        }

        public void setHandleUid(String handleUid) {
            this.handleUid = handleUid;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getDomainName() {
            return domainName;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public String getEntName() {
            return entName;
        }

        public void setEntName(String entName) {
            this.entName = entName;
        }

        public String getParentTypeName() {
            return parentTypeName;
        }

        public void setParentTypeName(String parentTypeName) {
            this.parentTypeName = parentTypeName;
        }
    }
}
