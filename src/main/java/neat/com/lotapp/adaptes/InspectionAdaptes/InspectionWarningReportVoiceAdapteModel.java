/*
 * Holds one row of the voice-note list. viewType picks the row layout (0 a recorded clip, 1 the
 * record button). timeLength is the clip length in whole seconds as a decimal string, and
 * isNetSource marks network clips, which the list shows without a delete icon.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

public class InspectionWarningReportVoiceAdapteModel {

    public Integer viewType;
    public String voiceFile;
    public String timeLength;
    public boolean isBtn;
    public Integer totalLength;
    public boolean isNetSource;

    public Integer getViewType() {
        return viewType;
    }

    public void setViewType(Integer viewType) {
        this.viewType = viewType;
    }

    public String getVoiceFile() {
        return voiceFile;
    }

    public void setVoiceFile(String voiceFile) {
        this.voiceFile = voiceFile;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public boolean isBtn() {
        return isBtn;
    }

    public void setBtn(boolean btn) {
        isBtn = btn;
    }
}
