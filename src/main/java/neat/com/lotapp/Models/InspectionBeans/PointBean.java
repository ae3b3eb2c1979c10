/*
 * Describes one inspection point: its ids, scan codes, location names, finish state and a list of
 * InspectionProject items, each of which may carry AlarmRuleListBean rules made of a symbol and a
 * float value. Several setters swap a null argument for the placeholder "-", so values set through
 * them are never null, while the public fields and getters pass through whatever was stored
 * directly. Two fields accept either of two JSON key names through @SerializedName alternates. All
 * classes are Serializable, and the nested ones are static.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PointBean implements Serializable {
    public String projectTypeId;
    /**
     * Reads from the JSON key "projectType" or "projectTypeName" and writes under "projectType";
     * if both keys appear, Gson keeps the last one read.
     */
    @SerializedName(value = "projectType", alternate = "projectTypeName")
    public String projectTypeName;
    public String projectTypeSubId;
    public String pointId;
    public String qrCode;
    public String nfcCode;
    public String pointName;
    public String address;
    /**
     * Follows the same alternate rule: "projectSubType" is the written key, and
     * "projectSubTypeName" is also accepted on read.
     */
    @SerializedName(value = "projectSubType", alternate = "projectSubTypeName")
    public String projectSubTypeName;
    public String enterpriseId;
    public String enterpriseName;
    public String buildingId;
    public String buildingName;
    public String keypartId;
    public String keypartName;


    /**
     * hasTrouble is a String here but an Integer in InspectionProject, so comparing the two levels
     * needs a conversion.
     */
    public String hasTrouble;
    /**
     * A boxed Boolean, so it can be null as well as true or false; getFinished returns it as is,
     * and unboxing a null in a condition throws NullPointerException.
     */
    public Boolean isFinished;
    public String finishTime;//完成时间
    public List<InspectionProject> projectList;


    public String resultPointId;//隐患点位的ID

    public String getResultPointId() {
        return resultPointId;
    }

    public void setResultPointId(String resultPointId) {
        this.resultPointId = resultPointId;
    }

    public String getHasTrouble() {
        return hasTrouble;
    }

    public void setHasTrouble(String hasTrouble) {
        this.hasTrouble = hasTrouble;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeName(String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public String getProjectTypeId() {
        return projectTypeId;
    }

    public void setProjectTypeId(String projectTypeId) {
        this.projectTypeId = projectTypeId;
    }

    public String getProjectTypeSubId() {
        return projectTypeSubId;
    }

    public void setProjectTypeSubId(String projectTypeSubId) {
        this.projectTypeSubId = projectTypeSubId;
    }

    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getPointName() {
        return pointName;
    }

    /**
     * Stores "-" in place of null: setPointName(null) makes getPointName() return "-", while an
     * empty string is kept as empty. Writing the public field directly skips this substitution.
     */
    public void setPointName(String pointName) {
        if (pointName == null) {
            this.pointName = "-";
        } else
            this.pointName = pointName;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Applies the same null-to-"-" rule as setPointName.
     */
    public void setAddress(String address) {
        if (address == null) {
            this.address = "-";
        } else
            this.address = address;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getNfcCode() {
        return nfcCode;
    }

    public void setNfcCode(String nfcCode) {
        this.nfcCode = nfcCode;
    }

    public String getProjectSubTypeName() {
        return projectSubTypeName;
    }

    public void setProjectSubTypeName(String projectSubTypeName) {
        this.projectSubTypeName = projectSubTypeName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    /**
     * Applies the same null-to-"-" rule.
     */
    public void setEnterpriseName(String enterpriseName) {
        if (enterpriseName == null) {
            this.enterpriseName = "-";
        } else
            this.enterpriseName = enterpriseName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    /**
     * Applies the same null-to-"-" rule.
     */
    public void setBuildingName(String buildingName) {
        if (buildingName == null) {
            this.buildingName = "-";
        } else
            this.buildingName = buildingName;
    }

    public String getKeypartName() {
        return keypartName;
    }

    /**
     * Applies the same null-to-"-" rule.
     */
    public void setKeypartName(String keypartName) {
        if (keypartName == null) {
            this.keypartName = "-";
        } else
            this.keypartName = keypartName;
    }

    public Boolean getFinished() {
        return isFinished;
    }

    public void setFinished(Boolean finished) {
        isFinished = finished;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public List<InspectionProject> getProjectList() {
        return projectList;
    }

    public void setProjectList(List<InspectionProject> projectList) {
        this.projectList = projectList;
    }

    /**
     * Static nested class, also used by HidenPointBean.HidenProjectBean for its item list.
     */
    public static class InspectionProject implements Serializable {
        public String projectId;
        public String projectName;
        public String pointId;
        /**
         * proValue and unit hold text; nothing here checks proValue against the alarm rules.
         */
        public String proValue;
        public String unit;
        public Integer hasTrouble;
        public boolean hasNumConfig;
        public List<AlarmRuleListBean> alarmRuleList;

        public String getProValue() {
            return proValue;
        }

        public void setProValue(String proValue) {
            this.proValue = proValue;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public boolean isHasNumConfig() {
            return hasNumConfig;
        }

        public void setHasNumConfig(boolean hasNumConfig) {
            this.hasNumConfig = hasNumConfig;
        }

        public List<AlarmRuleListBean> getAlarmRuleList() {
            return alarmRuleList;
        }

        public void setAlarmRuleList(List<AlarmRuleListBean> alarmRuleList) {
            this.alarmRuleList = alarmRuleList;
        }

        public String getProjectId() {
            return projectId;
        }

        /**
         * Stores "-" for null, as the point setters do, so setProjectId(null) followed by
         * getProjectId() gives "-". This applies only through the setter.
         */
        public void setProjectId(String projectId) {
            if (projectId == null) {
                this.projectId = "-";
            } else
                this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        /**
         * Applies the same null-to-"-" substitution.
         */
        public void setProjectName(String projectName) {
            if (projectName == null) {
                this.projectName = "-";
            } else
                this.projectName = projectName;
        }

        public Integer getHasTrouble() {
            return hasTrouble;
        }

        public void setHasTrouble(Integer hasTrouble) {
            this.hasTrouble = hasTrouble;
        }

        public String getPointId() {
            return pointId;
        }

        /**
         * Applies the same null-to-"-" substitution.
         */
        public void setPointId(String pointId) {
            if (pointId == null) {
                this.pointId = "-";
            } else
                this.pointId = pointId;
        }

    }

    /**
     * Holds one rule as a symbol code and a float value; the fields are package-private, so code
     * outside this package reaches them only through the accessors.
     */
    public static class AlarmRuleListBean implements Serializable {
        /**
         * Primitive fields default to 0 and 0.0f when never set, so a missing rule symbol reads as
         * 0.
         */
        int ruleSymbol;
        float ruleValue;

        public int getRuleSymbol() {
            return ruleSymbol;
        }

        public void setRuleSymbol(int ruleSymbol) {
            this.ruleSymbol = ruleSymbol;
        }

        public float getRuleValue() {
            return ruleValue;
        }

        public void setRuleValue(float ruleValue) {
            this.ruleValue = ruleValue;
        }
    }
}
