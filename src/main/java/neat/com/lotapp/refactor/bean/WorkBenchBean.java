/*
 * Describes the workbench in two levels: result holds a list of FatherBean groups, and each group
 * holds its ChildBean entries. Both levels carry name, styleId and flag, and a child adds
 * sequence, model and tag. All fields are read-only here and filled by reflective parsing, so a
 * list absent from the response is null rather than empty.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of the workbench: the function groups (father) with their entries (child).
 */
public class WorkBenchBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<FatherBean> father;

        public List<FatherBean> getFather() {
            return father;
        }

        /**
         * A group; styleId tells which section it feeds. flag false means not authorised.
         */
        public static class FatherBean {
            private String name;
            private String styleId;
            private boolean flag;
            /**
             * Null when the response has no child array for this group, so check it before
             * iterating.
             */
            private List<ChildBean> child;

            public String getName() {
                return name;
            }

            public String getStyleId() {
                return styleId;
            }

            public boolean isFlag() {
                return flag;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            /**
             * One entry; sequence, model and tag are copied into the device manager menu.
             */
            public static class ChildBean {
                private String name;
                private String styleId;
                private boolean flag;
                /**
                 * An int that defaults to 0 when missing, so entries lacking it all tie at 0 when
                 * ordered by it.
                 */
                private int sequence;
                private String model;
                private String tag;

                public String getName() {
                    return name;
                }

                public String getStyleId() {
                    return styleId;
                }

                public boolean isFlag() {
                    return flag;
                }

                public int getSequence() {
                    return sequence;
                }

                public String getModel() {
                    return model;
                }

                public String getTag() {
                    return tag;
                }
            }
        }
    }
}
