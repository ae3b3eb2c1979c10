/*
 * Getters only. A page holds devices, and each device holds any number of status tags, so one
 * device can show several states at once.
 */
package neat.com.lotapp.bean;

import java.util.List;

/**
 * One page of the device list with the total number of matches.
 */
public class NewDeviceListBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Counts all matches, not just this page, so comparing it with the rows loaded so far
         * tells whether another page exists.
         */
        private int totalCount;
        private List<DataBean> data;

        public int getTotalCount() {
            return totalCount;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One device. communicationType 5 is Lora, 7 is 433; deviceType picks the icon.
         */
        public static class DataBean {
            private String id;
            private String name;
            private String code;
            private String address;
            /**
             * Both are raw integer codes; mapping them to labels and icons happens outside this
             * class.
             */
            private int communicationType;
            private int deviceType;
            private List<StatusBean> status;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getAddress() {
                return address;
            }

            public int getCommunicationType() {
                return communicationType;
            }

            public int getDeviceType() {
                return deviceType;
            }

            public List<StatusBean> getStatus() {
                return status;
            }

            /**
             * One status tag; statusType 1000 has its own colour.
             */
            public static class StatusBean {
                private String statusName;
                /**
                 * Integer code kept apart from the name text, so colour and label can be chosen
                 * independently.
                 */
                private int statusType;

                public String getStatusName() {
                    return statusName;
                }

                public int getStatusType() {
                    return statusType;
                }
            }
        }
    }
}
