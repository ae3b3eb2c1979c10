/*
 * Holds a check outcome as a boolean isRight, which is false until set, and an errMessage string,
 * which is null until set, with bean-style accessors.
 */
package neat.com.lotapp.Models.InspectionBeans;

public class InforCheckBean {
    public String errMessage;
    public boolean isRight;

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }
}
