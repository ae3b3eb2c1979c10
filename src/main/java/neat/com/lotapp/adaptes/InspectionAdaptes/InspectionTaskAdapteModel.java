/*
 * Serializable value object for one task row, holding its identifier, name, type, end time and
 * remaining time, all as strings. The constructor sets all five at once, and each field has a
 * plain getter and setter. Nothing is parsed or checked, so the remaining time is whatever text
 * the caller supplied and is not computed from the end time.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import java.io.Serializable;

public class InspectionTaskAdapteModel implements Serializable{

    private String mTaskID;

    private String mTaskName;

    private String mTaskType;

    private String mTaskEndTime;

    private String mTaskRemTime;


    public InspectionTaskAdapteModel(String mTaskID, String mTaskName, String mTaskType, String mTaskEndTime, String mTaskRemTime) {
        this.mTaskID = mTaskID;
        this.mTaskName = mTaskName;
        this.mTaskType = mTaskType;
        this.mTaskEndTime = mTaskEndTime;
        this.mTaskRemTime = mTaskRemTime;
    }

    public String getmTaskID() {
        return mTaskID;
    }

    public void setmTaskID(String mTaskID) {
        this.mTaskID = mTaskID;
    }

    public String getmTaskName() {
        return mTaskName;
    }

    public void setmTaskName(String mTaskName) {
        this.mTaskName = mTaskName;
    }

    public String getmTaskType() {
        return mTaskType;
    }

    public void setmTaskType(String mTaskType) {
        this.mTaskType = mTaskType;
    }

    public String getmTaskEndTime() {
        return mTaskEndTime;
    }

    public void setmTaskEndTime(String mTaskEndTime) {
        this.mTaskEndTime = mTaskEndTime;
    }

    public String getmTaskRemTime() {
        return mTaskRemTime;
    }

    public void setmTaskRemTime(String mTaskRemTime) {
        this.mTaskRemTime = mTaskRemTime;
    }
}
