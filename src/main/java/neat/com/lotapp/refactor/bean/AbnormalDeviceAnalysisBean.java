/*
 * Read-only holder for two months of point values, each month a title and a list of points. The
 * fields have only getters and take their values when the response is deserialised, so each field
 * name has to match its response key.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of the abnormal device analysis card (also used by the alarm push card): last month
 * against the month before, one value per point.
 */
public class AbnormalDeviceAnalysisBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Both months share LastMonthBean because their fields are the same.
         */
        private LastMonthBean lastMonth;
        /**
         * The month the last month is compared with.
         */
        private LastMonthBean beforeLastMonth;

        public LastMonthBean getLastMonth() {
            return lastMonth;
        }

        public LastMonthBean getBeforeLastMonth() {
            return beforeLastMonth;
        }

        public static class LastMonthBean {
            private String title;
            /**
             * One entry per point, in response order.
             */
            private List<DataBean> data;

            public String getTitle() {
                return title;
            }

            public List<DataBean> getData() {
                return data;
            }

            /**
             * The value arrives as an integer string such as "12".
             */
            public static class DataBean {
                /**
                 * Kept as text, so a reader must parse it before plotting or doing arithmetic.
                 */
                private String value;

                public String getValue() {
                    return value;
                }
            }
        }
    }
}
