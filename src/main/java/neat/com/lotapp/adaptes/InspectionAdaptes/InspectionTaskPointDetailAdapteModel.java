/*
 * Mutable row model with one getter and setter per field and no logic. Which fields a row uses
 * depends on infor, so header rows can leave value, unit and alarmStatus unset; alarmStatus then
 * reads false.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

/**
 * 点位详情的一行：infor 为 "header" 时是分组标题，为 "alarm" 时显示数值、单位与报警状态
 */
public class InspectionTaskPointDetailAdapteModel {
    private String title;
    private String infor;
    private String value;
    private String unit;
    private boolean alarmStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfor() {
        return infor;
    }

    public void setInfor(String infor) {
        this.infor = infor;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Named get rather than is, so callers use getAlarmStatus.
     */
    public boolean getAlarmStatus() {
        return alarmStatus;
    }

    public void setAlarmStatus(boolean alarmStatus) {
        this.alarmStatus = alarmStatus;
    }
}
