/*
 * Read-only beans for the subsidiary operation response: a title plus one entry per subsidiary.
 * Each entry inherits all its fields and getters from ThisMonthSubsidiargBean, so both cards parse
 * the same shape.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of the monthly subsidiary operation card.
 */
public class LastOperationBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String title;
        private List<AnalysisResultListBean> analysisResultList;

        public String getTitle() {
            return title;
        }

        public List<AnalysisResultListBean> getAnalysisResultList() {
            return analysisResultList;
        }

        /**
         * One subsidiary; its fields are those of ThisMonthSubsidiargBean.
         */
        public static class AnalysisResultListBean extends ThisMonthSubsidiargBean {
        }
    }
}
