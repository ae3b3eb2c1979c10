/*
 * Beans for the function list response, where the pinned list and the other list hold the same
 * entry type. An entry's identity is only its fuctionId and type, so two entries with different
 * names or children still count as equal. equals and hashCode use the same pair, which keeps
 * contains, indexOf and hash-based sets consistent.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;
import java.util.Objects;

/**
 * Response of the all-functions screen: the functions pinned to the home page and all the others.
 */
public class MoreFunctionListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Both lists share HomeFuctionListBean because their fields are the same.
         */
        private List<HomeFuctionListBean> homeFuctionList;
        private List<HomeFuctionListBean> otherFuctionList;

        public List<HomeFuctionListBean> getHomeFuctionList() {
            return homeFuctionList;
        }

        public List<HomeFuctionListBean> getOtherFuctionList() {
            return otherFuctionList;
        }

        /**
         * One function; fuctionId and type are what the workbench save sends back.
         */
        public static class HomeFuctionListBean {
            private String fuctionId;
            private String type;
            private String functionName;
            private String styleId;
            private List<ChildBean> child;

            public String getFuctionId() {
                return fuctionId;
            }

            public String getType() {
                return type;
            }

            public String getFunctionName() {
                return functionName;
            }

            public String getStyleId() {
                return styleId;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            /**
             * Entries of the two lists are the same function when fuctionId and type match, which
             * is how the screen finds the pinned ones.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof HomeFuctionListBean)) return false;
                HomeFuctionListBean that = (HomeFuctionListBean) o;
                // Objects.equals treats two nulls as equal, so entries that both lack fuctionId
                // match when their types match.
                return Objects.equals(fuctionId, that.fuctionId) && Objects.equals(type, that.type);
            }

            @Override
            public int hashCode() {
                // Uses the same two fields as equals, e.g. entries with fuctionId "5" and type "1"
                // hash alike in either list, and a HashSet keeps only one of them.
                return Objects.hash(fuctionId, type);
            }

            /**
             * A sub-menu entry; its fields are those of a workbench child.
             */
            public static class ChildBean extends WorkBenchBean.ResultBean.FatherBean.ChildBean {
            }
        }
    }
}
