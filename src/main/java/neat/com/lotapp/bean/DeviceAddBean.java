/*
 * Read-only form description with getters only. Each DataBean is one field, and ChildBean repeats
 * the same fields without a child list, so groups nest exactly one level deep.
 */
package neat.com.lotapp.bean;

import java.util.List;

/**
 * Layout of the add-device form (see DataSourceUtil): one entry per field, type 2 is a group of
 * child fields. isRequired is the string flag "0" or "1".
 */
public class DeviceAddBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String title;
        private String hint;
        /**
         * Kept as a string, so callers compare it with equals against the text, not as a number or
         * boolean.
         */
        private String isRequired;
        /**
         * Holds the group's fields; the child entries have no list of their own.
         */
        private List<ChildBean> child;

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getHint() {
            return hint;
        }

        public String getIsRequired() {
            return isRequired;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private int type;
            private String title;
            private String hint;
            private String isRequired;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getHint() {
                return hint;
            }

            public String getIsRequired() {
                return isRequired;
            }
        }
    }
}
