package neat.com.lotapp.adaptes.InspectionAdaptes;

/**
 * Holds the display text of one message row and its read state. readState is public and also has a
 * getter and setter, while the three strings are reached only through accessors. Every field
 * starts as null.
 */
public class InspectionMessageAdapteModel {

    private String messageStr;

    private String sendTimeStr;

    private String stateStr;

    public Integer getReadState() {
        return readState;
    }

    public void setReadState(Integer readState) {
        this.readState = readState;
    }

    public Integer readState;



    public String getMessageStr() {
        return messageStr;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }

    public String getSendTimeStr() {
        return sendTimeStr;
    }

    public void setSendTimeStr(String sendTimeStr) {
        this.sendTimeStr = sendTimeStr;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }
}
