/*
 * Three-level read-only model: each data entry holds a child list, and each child carries only a
 * name, so readers walk both lists to gather the status names.
 */
package neat.com.lotapp.bean;

import java.util.List;

/**
 * Status types of the 8180 lists, read from the DeviceStatus.json / RelayStatus.json assets.
 */
public class Device8180StatusBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildBean> child;

        public List<ChildBean> getChild() {
            return child;
        }

        public static class ChildBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
