/*
 * Gathers a new warning report: the point, type, child type and key-part ids, free-text content,
 * per-item results, attachments and a result point id. Fields are public and capitalised without
 * @SerializedName, so any reflection-based mapper uses these names as written. The nested
 * AttachmentModel pairs a local file with its type text and a length. WarningConfirmModel and
 * MaintenanceHandleShareBean reuse that same type for their file lists.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.io.File;
import java.util.ArrayList;

public class WarningReportModel {

    public String PointId;
    public String TypeId;
    public String ChildTypeId;
    public String Content;
    public String KeypartId;
    public ArrayList<ReportResultModel.ReportItemModel> ItemResultList;
    public ArrayList<AttachmentModel> AttachmentList;
    public String ResultPointId;

    public ArrayList<AttachmentModel> getAttachmentList() {
        return AttachmentList;
    }

    public void setAttachmentList(ArrayList<AttachmentModel> attachmentList) {
        AttachmentList = attachmentList;
    }

    public String getResultPointId() {
        return ResultPointId;
    }

    public void setResultPointId(String resultPointId) {
        ResultPointId = resultPointId;
    }

    public String getPointId() {
        return PointId;
    }

    public void setPointId(String pointId) {
        PointId = pointId;
    }

    public String getTypeId() {
        return TypeId;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }

    public String getChildTypeId() {
        return ChildTypeId;
    }

    public void setChildTypeId(String childTypeId) {
        ChildTypeId = childTypeId;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public ArrayList<ReportResultModel.ReportItemModel> getItemResultList() {
        return ItemResultList;
    }

    public void setItemResultList(ArrayList<ReportResultModel.ReportItemModel> itemResultList) {
        ItemResultList = itemResultList;
    }

    public String getKeypartId() {
        return KeypartId;
    }

    public void setKeypartId(String keypartId) {
        KeypartId = keypartId;
    }

    /**
     * Static nested, so instances need no enclosing report; sourceFile is a java.io.File
     * reference, so the model holds the file handle, not its bytes.
     */
    public static class AttachmentModel {
        public String FileType;
        public File sourceFile;
        /**
         * Boxed and set by nothing in this class, so it stays null until a caller fills it.
         */
        public Integer length;
    }
}
