/*
 * Holds the state of one inspection item: its title, check and project identifiers, the entered
 * value with its unit, the alarm and warning state, and the alarm rules that apply to it. Every
 * field is public and also has a getter and setter, so direct access and the accessors read and
 * write the same state.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import java.io.Serializable;
import java.util.List;

import neat.com.lotapp.Models.InspectionBeans.PointBean;

/**
 * Java serialization of an instance succeeds only if alarmRuleList and its elements can be
 * serialized as well.
 */
public class InspectionItemAdapteModel implements Serializable{

    public String titleStr;

    public String isWarning;   //此点位的状态
    public  int checkID;
    public  String project_id;//巡检项id


    public String proValue;//指定条目的值
    public boolean isAlarm;

    public boolean hasNumConfig; //判断是否是带数值的巡检项

    /**
     * Stays null until setAlarmRuleList is called, because no default list is created.
     */
    public List<PointBean.AlarmRuleListBean> alarmRuleList;

    public String unit;

    public boolean isAlarm() {
        return isAlarm;
    }

    public void setAlarm(boolean alarm) {
        isAlarm = alarm;
    }

    public void setProValue(String proValue) {
        this.proValue = proValue;
    }

    public String getProValue() {
        return proValue;
    }

    public String getProject_id() {
        return project_id;
    }

    public void setProject_id(String project_id) {
        this.project_id = project_id;
    }

    public int getCheckID() {
        return checkID;
    }

    public void setCheckID(int checkID) {
        this.checkID = checkID;
    }

    public String getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public void setHasNumConfig(boolean hasNumConfig) {
        this.hasNumConfig = hasNumConfig;
    }

    public boolean isHasNumConfig() {
        return hasNumConfig;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public List<PointBean.AlarmRuleListBean> getAlarmRuleList() {
        return alarmRuleList;
    }

    public void setAlarmRuleList(List<PointBean.AlarmRuleListBean> alarmRuleList) {
        this.alarmRuleList = alarmRuleList;
    }
}
