/*
 * Carries an update request made of an all flag, a list of string ids in msdIds and an Integer
 * newStatus; all defaults to false, and msdIds and newStatus stay null until set.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.util.ArrayList;

public class NotificationUpdateBean {
    public boolean all;
    public ArrayList<String> msdIds;
    public Integer newStatus;

    public boolean isAll() {
        return all;
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public ArrayList<String> getMsdIds() {
        return msdIds;
    }

    public void setMsdIds(ArrayList<String> msdIds) {
        this.msdIds = msdIds;
    }

    public Integer getNewStatus() {
        return newStatus;
    }

    public void setNewStatus(Integer newStatus) {
        this.newStatus = newStatus;
    }
}
