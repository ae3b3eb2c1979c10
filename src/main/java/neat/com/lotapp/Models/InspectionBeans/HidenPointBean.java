/*
 * Models a paged response. Its result carries totalCount and a list of point details; each point
 * lists troubleList entries, and each entry holds who submitted it, when, an Integer state and
 * inspection items reused from PointBean.InspectionProject. All nested classes are static and
 * Serializable, so the whole tree can go through Java serialization as long as every list it holds
 * is serializable too.
 */
package neat.com.lotapp.Models.InspectionBeans;

import java.io.Serializable;
import java.util.List;

public class HidenPointBean implements Serializable {

    public Integer code;
    public String message;
    public HidenPointResultBean result;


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

    public HidenPointResultBean getResult() {
        return result;
    }

    public void setResult(HidenPointResultBean result) {
        this.result = result;
    }

    public static class HidenPointResultBean implements Serializable {

        /**
         * totalCount is stored as received and is never computed from data.size() here, so the two
         * can differ.
         */
        public Integer totalCount;
        public List<HidenPointDetailBean> data;

        public Integer getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Integer totalCount) {
            this.totalCount = totalCount;
        }

        public List<HidenPointDetailBean> getData() {
            return data;
        }

        public void setData(List<HidenPointDetailBean> data) {
            this.data = data;
        }


    }

    public static class HidenPointDetailBean implements Serializable {

        public String pointName;
        public String pointAddress;
        public String subTypeName;
        public String buildingName;//建筑物名称
        public String entName;
        public String keypartName;//重点部位名称
        /**
         * Each element carries its own person, time and item list; null and empty lists are stored
         * unchanged.
         */
        public List<HidenProjectBean> troubleList;


        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getPointAddress() {
            return pointAddress;
        }

        public void setPointAddress(String pointAddress) {
            this.pointAddress = pointAddress;
        }

        public String getSubTypeName() {
            return subTypeName;
        }

        public void setSubTypeName(String subTypeName) {
            this.subTypeName = subTypeName;
        }

        public String getEntName() {
            return entName;
        }

        public void setEntName(String entName) {
            this.entName = entName;
        }


        public List<HidenProjectBean> getTroubleList() {
            return troubleList;
        }

        public void setTroubleList(List<HidenProjectBean> troubleList) {
            this.troubleList = troubleList;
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
    }

    public static class HidenProjectBean implements Serializable {

        public String personName;
        /**
         * Backs getFinishTime and setFinishTime, so the field keeps the name submitTime, and any
         * field-based JSON mapping uses that key while callers use the finish-time accessors.
         */
        public String submitTime;
        /**
         * Backs getProjectList and setProjectList; a field-based mapping such as Gson matches the
         * field name projectItems, not the accessor name.
         */
        public List<PointBean.InspectionProject> projectItems;
        /**
         * state is a boxed Integer with no accessor; it is read through the public field and may
         * be null.
         */
        public Integer state;

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        /**
         * Returns submitTime; there is no separate finish-time field.
         */
        public String getFinishTime() {
            return submitTime;
        }

        public void setFinishTime(String submitTime) {
            this.submitTime = submitTime;
        }


        public List<PointBean.InspectionProject> getProjectList() {
            return projectItems;
        }

        public void setProjectList(List<PointBean.InspectionProject> projectList) {
            this.projectItems = projectList;
        }

    }
}
