/*
 * Request body that records how an alarm event was handled: the event id, a handling code, free
 * text, the system type, a fire-cause code and attachments reused from the warning report model.
 * The fields are public and also have getters and setters, so both ways read and write the same
 * value.
 */
package neat.com.lotapp.Models.AlarmBean;

import java.util.ArrayList;

import neat.com.lotapp.Models.InspectionBeans.WarningReportModel;

public class AlarmHandleUpLoadBean {

    public String eventID;
    public int eventHandle;
    public String handleContent;
    public String systemType;

    public ArrayList<WarningReportModel.AttachmentModel> AttachmentList;

    public int getFireCause() {
        return FireCause;
    }

    public void setFireCause(int fireCause) {
        FireCause = fireCause;
    }

    public int FireCause;

    public String getEventID() {
        return eventID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public int getEventHandle() {
        return eventHandle;
    }

    public void setEventHandle(int eventHandle) {
        this.eventHandle = eventHandle;
    }

    public String getHandleContent() {
        return handleContent;
    }

    public void setHandleContent(String handleContent) {
        this.handleContent = handleContent;
    }

    public String getSystemType() {
        return systemType;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public ArrayList<WarningReportModel.AttachmentModel> getAttachmentList() {
        return AttachmentList;
    }

    public void setAttachmentList(ArrayList<WarningReportModel.AttachmentModel> attachmentList) {
        AttachmentList = attachmentList;
    }
}
