/*
 * Holds the history task response as a four-level tree. The result gives totalCount and data; each
 * task in data has timing and status fields and a resultPointList. Each result point has location
 * names, handleTime, an Integer result and a resultItemList, and each item has a name, value, unit
 * and result_code. Every nested class is a non-static inner class, so building any of them in code
 * needs an enclosing HistoryInspectionBean instance. Several fields carry @SerializedName so that
 * the JSON keys "id" and "result" land in fields with other Java names.
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response wrapper for the history task list. It is Serializable, as is the result type.
 */
public class HistoryInspectionBean implements Serializable {
    public Integer code;
    public String message;
    /**
     * Null until set; getResult passes it through without a null check.
     */
    public HistoryInspectionTaskResultBean result;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public HistoryInspectionTaskResultBean getResult() {
        return result;
    }

    public void setResult(HistoryInspectionTaskResultBean result) {
        this.result = result;
    }

    /**
     * This inner class implements Serializable so that a HistoryInspectionBean with a non-null
     * result can be serialized.
     */
    public class HistoryInspectionTaskResultBean implements Serializable {
        /**
         * Stored as received, not computed from data; nothing here keeps it equal to data.size().
         */
        public Integer totalCount;
        public ArrayList<HistoryInspectionTaskBean> data;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public ArrayList<HistoryInspectionTaskBean> getData() {
            return data;
        }

        public void setData(ArrayList<HistoryInspectionTaskBean> data) {
            this.data = data;
        }
    }

    /**
     * Like the result class, this inner class holds a reference to its enclosing
     * HistoryInspectionBean, and Java serialization of a task writes that enclosing instance too,
     * which works because the outer class is Serializable.
     */
    public class HistoryInspectionTaskBean implements Serializable {
        /**
         * The JSON key "id" fills task_id, which is exposed through getTask_id and setTask_id.
         */
        @SerializedName("id")
        public String task_id;
        /**
         * realEndTime and endTime are both kept as plain strings; no parsing or comparison between
         * them happens here.
         */
        public String taskName;
        public String realEndTime;
        public String endTime;
        /**
         * The boolean flags keep false and status keeps 0 when never set, so an absent value
         * cannot be told apart from an explicit false or 0.
         */
        public boolean isFinish;
        public int status;
        public boolean isTimeout;
        public ArrayList<HistoryInspectionResultPointBean> resultPointList;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTask_id() {
            return task_id;
        }

        public void setTask_id(String task_id) {
            this.task_id = task_id;
        }

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        /**
         * The accessors follow the boolean bean pattern: isTimeout() reads the field and
         * setTimeout(boolean) writes it.
         */
        public boolean isTimeout() {
            return isTimeout;
        }

        public void setTimeout(boolean timeout) {
            isTimeout = timeout;
        }

        public boolean isFinish() {
            return isFinish;
        }

        public void setFinish(boolean finish) {
            isFinish = finish;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getRealEndTime() {
            return realEndTime;
        }

        public void setRealEndTime(String realEndTime) {
            this.realEndTime = realEndTime;
        }

        public ArrayList<HistoryInspectionResultPointBean> getResultPointList() {
            return resultPointList;
        }

        public void setResultPointList(ArrayList<HistoryInspectionResultPointBean> resultPointList) {
            this.resultPointList = resultPointList;
        }
    }

    public class HistoryInspectionResultPointBean implements Serializable {
        /**
         * The JSON key "id" fills point_num, which is a different field from resultTaskId.
         */
        @SerializedName("id")
        public String point_num;
        public String resultTaskId;
        public String pointName;
        public String childTypeName;
        public String enterpriseName;
        public String buildingName;
        public String keypartName;
        public String address;
        public String handleTime;
        /**
         * A boxed Integer stored as received, so it may be null; nothing in this class maps its
         * values to meanings.
         */
        public Integer result;
        /**
         * Items at this point; each item's own outcome is result_code in
         * HistoryInspectionProjectBean.
         */
        public ArrayList<HistoryInspectionProjectBean> resultItemList;

        public String getPoint_num() {
            return point_num;
        }

        public void setPoint_num(String point_num) {
            this.point_num = point_num;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getResultTaskId() {
            return resultTaskId;
        }

        public void setResultTaskId(String resultTaskId) {
            this.resultTaskId = resultTaskId;
        }

        public String getChildTypeName() {
            return childTypeName;
        }

        public void setChildTypeName(String childTypeName) {
            this.childTypeName = childTypeName;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getKeypartName() {
            return keypartName;
        }

        public void setKeypartName(String keypartName) {
            this.keypartName = keypartName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public Integer getResult() {
            return result;
        }

        public void setResult(Integer result) {
            this.result = result;
        }

        public ArrayList<HistoryInspectionProjectBean> getResultItemList() {
            return resultItemList;
        }

        public void setResultItemList(ArrayList<HistoryInspectionProjectBean> resultItemList) {
            this.resultItemList = resultItemList;
        }
    }

    /**
     * The same enclosing-instance rule applies as for the other inner classes; hasNumConfig
     * defaults to false when never set.
     */
    public class HistoryInspectionProjectBean implements Serializable {
        @SerializedName("id")
        public String id_num;
        /**
         * projectValue and projectUnit are plain strings, so any numeric reading stays unparsed
         * here.
         */
        public boolean hasNumConfig;
        public String resultPointId;
        public String itemName;
        public String projectValue;
        public String projectUnit;
        /**
         * The JSON key "result" is read into result_code, a boxed Integer that may be null.
         */
        @SerializedName("result")
        public Integer result_code;

        public boolean isHasNumConfig() {
            return hasNumConfig;
        }

        public void setHasNumConfig(boolean hasNumConfig) {
            this.hasNumConfig = hasNumConfig;
        }

        public String getProjectValue() {
            return projectValue;
        }

        public void setProjectValue(String projectValue) {
            this.projectValue = projectValue;
        }

        public String getProjectUnit() {
            return projectUnit;
        }

        public void setProjectUnit(String projectUnit) {
            this.projectUnit = projectUnit;
        }

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getResultPointId() {
            return resultPointId;
        }

        public void setResultPointId(String resultPointId) {
            this.resultPointId = resultPointId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public Integer getResult_code() {
            return result_code;
        }

        public void setResult_code(Integer result_code) {
            this.result_code = result_code;
        }
    }
}
