/*
 * Read-only beans for the home configuration, with one nested class per home section. Most
 * sections carry an isShow flag beside their data. Menu functions reuse the workbench child type,
 * so their sub-menus have the same shape as workbench entries.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of the home page configuration: menu, notices, daily report, cards and the
 * agency / inspection row.
 */
public class ConfigBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * One entry per menu function, in response order.
         */
        private List<FunctionBean> function;
        private NoticeBean notice;
        private ReportBean report;
        private List<CardBean> card;
        private AgencyBean agency;
        /**
         * Primitive, so an absent key leaves it false.
         */
        private boolean isShowInspection;

        public List<FunctionBean> getFunction() {
            return function;
        }

        public NoticeBean getNotice() {
            return notice;
        }

        public ReportBean getReport() {
            return report;
        }

        public List<CardBean> getCard() {
            return card;
        }

        public AgencyBean getAgency() {
            return agency;
        }

        /**
         * Named isIs because the field itself is called isShowInspection.
         */
        public boolean isIsShowInspection() {
            return isShowInspection;
        }

        /**
         * A home menu function; its children are workbench entries.
         */
        public static class FunctionBean {
            private String functionName;
            private String styleId;
            private List<WorkBenchBean.ResultBean.FatherBean.ChildBean> child;

            public String getFunctionName() {
                return functionName;
            }

            public String getStyleId() {
                return styleId;
            }

            public List<WorkBenchBean.ResultBean.FatherBean.ChildBean> getChild() {
                return child;
            }
        }

        /**
         * The rolling notice texts.
         */
        public static class NoticeBean {
            /**
             * False when the key is absent.
             */
            private boolean isShow;
            private List<String> data;

            public boolean isIsShow() {
                return isShow;
            }

            public List<String> getData() {
                return data;
            }
        }

        /**
         * The daily fire report: its time and the page it opens.
         */
        public static class ReportBean {
            private boolean isShow;
            private String time;
            /**
             * The address of the report page.
             */
            private String url;

            public boolean isIsShow() {
                return isShow;
            }

            public String getTime() {
                return time;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * The name catdId is kept as it is to match the response key; it is one of the
         * HomeMultiBean TYPE values.
         */
        public static class CardBean {
            private int catdId;

            public int getCatdId() {
                return catdId;
            }
        }

        /**
         * num is the badge count; 0 hides the badge.
         */
        public static class AgencyBean {
            private boolean isShow;
            /**
             * Primitive, so a missing count reads as 0.
             */
            private int num;

            public boolean isIsShow() {
                return isShow;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
