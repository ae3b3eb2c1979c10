/*
 * Models one page of sub-devices from a reply. The result holds a list of entries, and each entry
 * has identity fields, a switch state and a list of status chips, each chip a title plus a colour
 * flag. All fields are read-only here and are filled only by deserialization, so any list can be
 * null when the reply leaves it out.
 */
package neat.com.lotapp.bean;

import java.util.List;

/**
 * One page of sub-devices under a host device.
 */
public class SubListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null rather than empty when the reply has no data array, so callers that iterate it must
         * guard first.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One sub-device. switchStatus 1 means on, any other value off.
         */
        public static class DataBean {
            private String id;
            private String name;
            private String code;
            private String model;
            private int switchStatus;
            /**
             * Null when the reply leaves it out, because nothing here defaults it to an empty
             * list.
             */
            private List<DeviceStatusBean> deviceStatus;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getModel() {
                return model;
            }

            public int getSwitchStatus() {
                return switchStatus;
            }

            public List<DeviceStatusBean> getDeviceStatus() {
                return deviceStatus;
            }

            /**
             * One status chip; flag 0 to 6 picks its colour, anything else the default one.
             */
            public static class DeviceStatusBean {
                private String title;
                private int flag;

                public String getTitle() {
                    return title;
                }

                public int getFlag() {
                    return flag;
                }
            }
        }
    }
}
