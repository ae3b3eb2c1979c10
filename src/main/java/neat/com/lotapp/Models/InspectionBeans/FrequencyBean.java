/*
 * Carries a list of frequency settings from a response with code and message. Each
 * FrequencItemBean holds an id, a rateName, several text fields, separate Integer parts from
 * frequencyYear through frequencyMinute, and a local isSelect flag. Both classes are built in code
 * only through their argument constructors, and every field not passed stays null, or false for
 * isSelect. The @SerializedName on id_num ties it to the JSON key "id".
 */
package neat.com.lotapp.Models.InspectionBeans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @desc: 频次配置
 */

public class FrequencyBean {

    public Integer code;
    public String message;
    public List<FrequencItemBean> result;

    /**
     * Stores the three arguments as given; a null result is kept, so callers of getResult must
     * handle null as well as an empty list.
     */
    public FrequencyBean(Integer code, String message, List<FrequencItemBean> result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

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

    public List<FrequencItemBean> getResult() {
        return result;
    }

    public void setResult(List<FrequencItemBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without a FrequencyBean instance.
     */
    public static class FrequencItemBean {

        /**
         * Gson reads and writes this field under the key "id"; the Java name id_num is what
         * getId_num and setId_num expose.
         */
        @SerializedName("id")
        public String id_num;
        public String flag;
        public String entId;
        public String rateName;
        public String rateInterval;
        public String createTime;
        public String handleUid;
        public String handleUname;
        public String handleTime;
        /**
         * The five frequency parts are boxed Integers, so each may be null, and unboxing a null
         * one into an int throws NullPointerException.
         */
        public Integer frequencyYear;
        public Integer frequencyMouth;
        public Integer frequencyDay;
        public Integer frequencyHour;
        public Integer frequencyMinute;
        /**
         * dataStatus is a boxed Integer kept as received; nothing here interprets its values.
         */
        public Integer dataStatus;
        public String domainId;
        /**
         * isSelect is reached only through the public field, and the constructor sets it together
         * with id_num and rateName.
         */
        public boolean isSelect;

        /**
         * Sets only id_num, rateName and isSelect; for example new FrequencItemBean("1", "daily",
         * true) leaves entId, flag and every Integer part null.
         */
        public FrequencItemBean(String id_num, String rateName, boolean isSelect) {
            this.id_num = id_num;
            this.rateName = rateName;
            this.isSelect = isSelect;
        }

        public String getId_num() {
            return id_num;
        }

        public void setId_num(String id_num) {
            this.id_num = id_num;
        }

        public String getRateName() {
            return rateName;
        }

        public void setRateName(String rateName) {
            this.rateName = rateName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRateInterval() {
            return rateInterval;
        }

        public void setRateInterval(String rateInterval) {
            this.rateInterval = rateInterval;
        }

        public String getDomainId() {
            return domainId;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public String getEntId() {
            return entId;
        }

        public void setEntId(String entId) {
            this.entId = entId;
        }

        public String getHandleUid() {
            return handleUid;
        }

        public void setHandleUid(String handleUid) {
            this.handleUid = handleUid;
        }

        public String getHandleUname() {
            return handleUname;
        }

        public void setHandleUname(String handleUname) {
            this.handleUname = handleUname;
        }

        public String getHandleTime() {
            return handleTime;
        }

        public void setHandleTime(String handleTime) {
            this.handleTime = handleTime;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public Integer getFrequencyYear() {
            return frequencyYear;
        }

        public void setFrequencyYear(Integer frequencyYear) {
            this.frequencyYear = frequencyYear;
        }

        public Integer getFrequencyMouth() {
            return frequencyMouth;
        }

        public void setFrequencyMouth(Integer frequencyMouth) {
            this.frequencyMouth = frequencyMouth;
        }

        public Integer getFrequencyDay() {
            return frequencyDay;
        }

        public void setFrequencyDay(Integer frequencyDay) {
            this.frequencyDay = frequencyDay;
        }

        public Integer getFrequencyHour() {
            return frequencyHour;
        }

        public void setFrequencyHour(Integer frequencyHour) {
            this.frequencyHour = frequencyHour;
        }

        public Integer getFrequencyMinute() {
            return frequencyMinute;
        }

        public void setFrequencyMinute(Integer frequencyMinute) {
            this.frequencyMinute = frequencyMinute;
        }

        public Integer getDataStatus() {
            return dataStatus;
        }

        public void setDataStatus(Integer dataStatus) {
            this.dataStatus = dataStatus;
        }
    }
}
