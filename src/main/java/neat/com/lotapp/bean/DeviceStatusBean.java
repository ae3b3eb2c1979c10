/*
 * Read-only two-level filter model: each type entry carries its id, its name and the status
 * entries under it, which have the same id and name pair.
 */
package neat.com.lotapp.bean;

import java.util.List;

/**
 * Device type filters of the device list, each with its status filters as children.
 */
public class DeviceStatusBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String name;
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Status choices belong to their type, so a status id is read together with its parent
         * type.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public static class ChildrenBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
