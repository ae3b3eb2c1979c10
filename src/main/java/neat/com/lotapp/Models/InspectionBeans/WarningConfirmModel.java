/*
 * Groups what a trouble confirmation carries: the point id, the trouble handle id, a result, free
 * text, the checked items and the attachments. Fields are public and written in capitalised form
 * without @SerializedName, so a reflection-based mapper uses these exact names as keys. The
 * getters and setters read and write the same fields.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.io.File;
import java.util.ArrayList;

public class WarningConfirmModel {

    public String PointInfoId;
    public String TroubleHandleId;
    public String ConfirmResult;
    public String ConfirmContent;
    /**
     * Reuses ReportResultModel.ReportItemModel, the element type WarningReportModel also uses for
     * its item results.
     */
    public ArrayList<ReportResultModel.ReportItemModel> ItemIdList;
    /**
     * Elements are WarningReportModel.AttachmentModel, which also has a length field; entries
     * added here must be of that type.
     */
    public ArrayList<WarningReportModel.AttachmentModel> AttachmentList;

    public String getPointInfoId() {
        return PointInfoId;
    }

    public void setPointInfoId(String pointInfoId) {
        PointInfoId = pointInfoId;
    }

    public String getTroubleHandleId() {
        return TroubleHandleId;
    }

    public void setTroubleHandleId(String troubleHandleId) {
        TroubleHandleId = troubleHandleId;
    }

    public String getConfirmResult() {
        return ConfirmResult;
    }

    public void setConfirmResult(String confirmResult) {
        ConfirmResult = confirmResult;
    }

    public String getConfirmContent() {
        return ConfirmContent;
    }

    public void setConfirmContent(String confirmContent) {
        ConfirmContent = confirmContent;
    }

    public ArrayList<ReportResultModel.ReportItemModel> getItemIdList() {
        return ItemIdList;
    }

    public void setItemIdList(ArrayList<ReportResultModel.ReportItemModel> itemIdList) {
        ItemIdList = itemIdList;
    }

    public ArrayList<WarningReportModel.AttachmentModel> getAttachmentList() {
        return AttachmentList;
    }

    public void setAttachmentList(ArrayList<WarningReportModel.AttachmentModel> attachmentList) {
        AttachmentList = attachmentList;
    }


    /**
     * Static nested, so it can be created without a WarningConfirmModel instance.
     */
    public static class AttachmentModel {
        public String FileType;
        public File sourceFile;
    }
}
