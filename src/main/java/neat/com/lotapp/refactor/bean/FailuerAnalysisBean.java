/*
 * Read-only beans for the failure analysis response: a tip plus the failure kinds in response
 * order, each a title with its count.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of the failure analysis card: a tip and the failure kinds with their counts.
 */
public class FailuerAnalysisBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String tip;
        /**
         * A reference field, so it is left null when the response lacks it.
         */
        private List<DataBean> data;

        public String getTip() {
            return tip;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * The value arrives as an integer string such as "3".
         */
        public static class DataBean {
            private String title;
            private String value;

            public String getTitle() {
                return title;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
