/*
 * Wraps a response of code, message and one result holding three Integer counts (finishCount,
 * notFinishCount and all), each null until set.
 */
package neat.com.lotapp.Models.InspectionBeans;

public class FinishRateBean {
    public Integer code;
    public String message;
    public FinishResultBean result;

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

    public FinishResultBean getResult() {
        return result;
    }

    public void setResult(FinishResultBean result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing FinishRateBean, as in
     * outer.new FinishResultBean(). Nothing here keeps all equal to the sum of the other two
     * counts.
     */
    public class FinishResultBean {
        public Integer finishCount;
        public Integer notFinishCount;
        public Integer all;

        public Integer getFinishCount() {
            return finishCount;
        }

        public void setFinishCount(Integer finishCount) {
            this.finishCount = finishCount;
        }

        public Integer getNotFinishCount() {
            return notFinishCount;
        }

        public void setNotFinishCount(Integer notFinishCount) {
            this.notFinishCount = notFinishCount;
        }

        public Integer getAll() {
            return all;
        }

        public void setAll(Integer all) {
            this.all = all;
        }
    }
}
