/*
 * Holds a user-portrait response, in which a code and message wrap a ResultBean of three groups:
 * socialUnit, nineSmall and homeUser. Each group has a Num count, a Change value and a Status
 * value, all ints matching the JSON keys in the doc comment. Getters and setters only read and
 * write their fields.
 */
package neat.com.lotapp.refactor.bean;

public class UserPortraitBean {

    /**
     * code : 200
     * message : 请求成功
     * result : {"socialUnitNum":0,"socialUnitChange":0,"socialUnitStatus":0,"nineSmallNum":0,"nineSmallChange":0,"nineSmallStatus":0,"homeUserNum":0,"homeUserChange":0,"homeUserStatus":0}
     */

    private int code;
    private String message;
    /**
     * Stays null until setResult is called, and every group figure is read through it.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Nine int fields in three parallel triples; no field is derived from another, and the meaning
     * of the Status values is not defined here.
     */
    public static class ResultBean {
        /**
         * socialUnitNum : 0
         * socialUnitChange : 0
         * socialUnitStatus : 0
         * nineSmallNum : 0
         * nineSmallChange : 0
         * nineSmallStatus : 0
         * homeUserNum : 0
         * homeUserChange : 0
         * homeUserStatus : 0
         */

        private int socialUnitNum;
        /**
         * Stored as given rather than computed from socialUnitNum, and any sign is accepted.
         */
        private int socialUnitChange;
        private int socialUnitStatus;
        /**
         * Same Num, Change and Status triple as the socialUnit fields above, for nineSmall.
         */
        private int nineSmallNum;
        private int nineSmallChange;
        private int nineSmallStatus;
        /**
         * Same triple again, for homeUser.
         */
        private int homeUserNum;
        private int homeUserChange;
        private int homeUserStatus;

        /**
         * Returns 0 when never set, the same as a real count of zero.
         */
        public int getSocialUnitNum() {
            return socialUnitNum;
        }

        public void setSocialUnitNum(int socialUnitNum) {
            this.socialUnitNum = socialUnitNum;
        }

        public int getSocialUnitChange() {
            return socialUnitChange;
        }

        public void setSocialUnitChange(int socialUnitChange) {
            this.socialUnitChange = socialUnitChange;
        }

        public int getSocialUnitStatus() {
            return socialUnitStatus;
        }

        public void setSocialUnitStatus(int socialUnitStatus) {
            this.socialUnitStatus = socialUnitStatus;
        }

        public int getNineSmallNum() {
            return nineSmallNum;
        }

        public void setNineSmallNum(int nineSmallNum) {
            this.nineSmallNum = nineSmallNum;
        }

        public int getNineSmallChange() {
            return nineSmallChange;
        }

        public void setNineSmallChange(int nineSmallChange) {
            this.nineSmallChange = nineSmallChange;
        }

        public int getNineSmallStatus() {
            return nineSmallStatus;
        }

        public void setNineSmallStatus(int nineSmallStatus) {
            this.nineSmallStatus = nineSmallStatus;
        }

        public int getHomeUserNum() {
            return homeUserNum;
        }

        public void setHomeUserNum(int homeUserNum) {
            this.homeUserNum = homeUserNum;
        }

        public int getHomeUserChange() {
            return homeUserChange;
        }

        public void setHomeUserChange(int homeUserChange) {
            this.homeUserChange = homeUserChange;
        }

        public int getHomeUserStatus() {
            return homeUserStatus;
        }

        public void setHomeUserStatus(int homeUserStatus) {
            this.homeUserStatus = homeUserStatus;
        }
    }
}
