/*
 * Reads a paged JSON reply listing trouble points that wait for confirmation. The code and message
 * wrap a result, the result holds a total count and a list of points, and each point carries its
 * own check items and uploaded files. Three JSON keys are renamed on the way in: the point's id
 * and address, and each file's id. The troubleId field appears on points, items and files, and
 * nothing here checks that these values agree. Every type is Serializable, so a filled bean can
 * travel as one object graph.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TroubleConfimerBean implements Serializable{

    /**
     * Boxed, so a missing key leaves null instead of 0.
     */
    public Integer code;
    public String message;
    public TroubleConfimerResultBean result;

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

    public TroubleConfimerResultBean getResult() {
        return result;
    }

    public void setResult(TroubleConfimerResultBean result) {
        this.result = result;
    }

    /**
     * The result holder implements Serializable so a populated TroubleConfimerBean can be
     * serialized.
     */
    public class TroubleConfimerResultBean implements Serializable{

        /**
         * Kept as sent; it is not derived from or checked against data.size().
         */
        public Integer totalCount;
        /**
         * Null when the key is absent; iterate only after a null check.
         */
        public ArrayList<TroubleConfimerPointBean> data;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public ArrayList<TroubleConfimerPointBean> getData() {
            return data;
        }

        public void setData(ArrayList<TroubleConfimerPointBean> data) {
            this.data = data;
        }

    }

    /**
     * Inner class: an instance made with new holds a hidden reference to its TroubleConfimerBean,
     * and Java serialization writes that enclosing bean along with the point. This works here
     * because the enclosing class is Serializable too.
     */
    public class TroubleConfimerPointBean implements Serializable{

        public String keypartName;
        public String builingName;
        public String childTypeName;
        public String enterpriseName;
        public String pointInfoName;
        public String pointInfoId;
        public String confirmEndTime;
        public String troubleId;
        /**
         * Filled from the JSON key id; getPoint_num and setPoint_num follow the field name.
         */
        @SerializedName("id")
        public String point_num;
        public String confirmContent;
        /**
         * Filled from the JSON key address.
         */
        @SerializedName("address")
        public String point_address;
        /**
         * Each entry is a check item for this point; the list is null, not empty, when the reply
         * has no such key.
         */
        public ArrayList<TroubleConfimerItemBean> troubleItemList;
        /**
         * Files attached to this point; null when the key is absent, so guard before reading
         * thumbnails or URLs.
         */
        public ArrayList<TroubleConfimerFileBean> uploadInfoList;

        public ArrayList<TroubleConfimerFileBean> getUploadInfoList() {
            return uploadInfoList;
        }

        public void setUploadInfoList(ArrayList<TroubleConfimerFileBean> uploadInfoList) {
            this.uploadInfoList = uploadInfoList;
        }

        public ArrayList<TroubleConfimerItemBean> getTroubleItemList() {
            return troubleItemList;
        }

        public String getPointInfoId() {
            return pointInfoId;
        }

        public void setPointInfoId(String pointInfoId) {
            this.pointInfoId = pointInfoId;
        }

        public void setTroubleItemList(ArrayList<TroubleConfimerItemBean> troubleItemList) {
            this.troubleItemList = troubleItemList;
        }

        public String getPoint_num() {
            return point_num;
        }

        public void setPoint_num(String point_num) {
            this.point_num = point_num;
        }

        public String getTroubleId() {
            return troubleId;
        }

        public void setTroubleId(String troubleId) {
            this.troubleId = troubleId;
        }

        public String getConfirmEndTime() {
            return confirmEndTime;
        }

        public void setConfirmEndTime(String confirmEndTime) {
            this.confirmEndTime = confirmEndTime;
        }

        public String getPointInfoName() {
            return pointInfoName;
        }

        public void setPointInfoName(String pointInfoName) {
            this.pointInfoName = pointInfoName;
        }

        public String getChildTypeName() {
            return childTypeName;
        }

        public void setChildTypeName(String childTypeName) {
            this.childTypeName = childTypeName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getBuilingName() {
            return builingName;
        }

        public void setBuilingName(String builingName) {
            this.builingName = builingName;
        }

        public String getKeypartName() {
            return keypartName;
        }

        public void setKeypartName(String keypartName) {
            this.keypartName = keypartName;
        }

        public String getPoint_address() {
            return point_address;
        }

        public void setPoint_address(String point_address) {
            this.point_address = point_address;
        }

        public String getConfirmContent() {
            return confirmContent;
        }

        public void setConfirmContent(String confirmContent) {
            this.confirmContent = confirmContent;
        }
    }

    /**
     * Inner class holding one check item's id, name and result for a trouble.
     */
    public class TroubleConfimerItemBean implements Serializable{

        public String itemId;
        public String troubleId;
        public String itemName;
        /**
         * Boxed, so an item the reply leaves unscored reads null rather than 0.
         */
        public Integer itemResult;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getTroubleId() {
            return troubleId;
        }

        public void setTroubleId(String troubleId) {
            this.troubleId = troubleId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public Integer getItemResult() {
            return itemResult;
        }

        public void setItemResult(Integer itemResult) {
            this.itemResult = itemResult;
        }
    }

    /**
     * Inner class describing one uploaded file and its optional thumbnail.
     */
    public class TroubleConfimerFileBean implements Serializable{

        /**
         * Filled from the JSON key id, the same key the point type maps to point_num.
         */
        @SerializedName("id")
        public String id_num;
        public String troubleId;
        public String fileUrl;
        /**
         * Kept apart from fileType: this one is a boxed number and that one is text, and each
         * comes from its own key.
         */
        public Integer fileDataType;
        public String fileType;
        public String thumbnails;

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getTroubleId() {
            return troubleId;
        }

        public void setTroubleId(String troubleId) {
            this.troubleId = troubleId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public Integer getFileDataType() {
            return fileDataType;
        }

        public void setFileDataType(Integer fileDataType) {
            this.fileDataType = fileDataType;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getThumbnails() {
            return thumbnails;
        }

        public void setThumbnails(String thumbnails) {
            this.thumbnails = thumbnails;
        }
    }
}
