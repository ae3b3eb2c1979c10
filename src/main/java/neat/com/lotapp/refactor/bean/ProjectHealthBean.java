/*
 * Read-only beans for the health card: score and text fields plus two months of radar data. Each
 * month has a title and a list of axis entries. All values stay strings, so the reader parses
 * them.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of the project health card: the score and a radar of this month against last month.
 */
public class ProjectHealthBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Arrives as a number string, 0 to 100.
         */
        private String healthScore;
        private String percentage;
        private String content;
        /**
         * Both months share CurrentMonthBean because their fields are the same.
         */
        private CurrentMonthBean currentMonth;
        private CurrentMonthBean lastMonth;

        public String getHealthScore() {
            return healthScore;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getContent() {
            return content;
        }

        public CurrentMonthBean getCurrentMonth() {
            return currentMonth;
        }

        public CurrentMonthBean getLastMonth() {
            return lastMonth;
        }

        public static class CurrentMonthBean {
            private String title;
            /**
             * One entry per radar axis, in response order.
             */
            private List<DataBean> data;

            public String getTitle() {
                return title;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * One radar axis; targetData arrives as an integer string.
             */
            public static class DataBean {
                private String targetTitle;
                /**
                 * E.g. "80"; must be parsed before it is plotted.
                 */
                private String targetData;

                public String getTargetTitle() {
                    return targetTitle;
                }

                public String getTargetData() {
                    return targetData;
                }
            }
        }
    }
}
