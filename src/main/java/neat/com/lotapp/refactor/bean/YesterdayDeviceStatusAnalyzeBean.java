/*
 * Holds result with four counters and a list of per-system rows. The rows inherit
 * YesterDayDeviceStatusBean, so they parse to the same fields as that bean. All fields have
 * getters only.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of yesterday's device status card: totals plus one row per system.
 */
public class YesterdayDeviceStatusAnalyzeBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int totalNum;
        /**
         * normalNum and abnormalNum are separate fields, and nothing here checks that they add up
         * to totalNum.
         */
        private int normalNum;
        private int abnormalNum;
        /**
         * A value of 0 makes the card show "--%" instead of a change.
         */
        private int lastAbnormalNum;
        private List<ListBean> list;

        public int getTotalNum() {
            return totalNum;
        }

        public int getNormalNum() {
            return normalNum;
        }

        public int getAbnormalNum() {
            return abnormalNum;
        }

        public int getLastAbnormalNum() {
            return lastAbnormalNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * One system row; its fields are those of YesterDayDeviceStatusBean.
         */
        public static class ListBean extends YesterDayDeviceStatusBean {
        }
    }
}
