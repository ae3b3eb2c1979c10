/*
 * Nests the day's events under result as three counters and three lists, one pair for each kind of
 * event. Each list element is a FireEventBean. Every field is private with only a getter, so
 * values come from reflective parsing. Any field missing from the response stays 0 or null.
 */
package neat.com.lotapp.refactor.bean;

import java.util.List;

/**
 * Response of today's event log card: fire, alarm and fault events with their counts.
 */
public class TodayEventRecordBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The counts are separate fields, not derived from the lists. A count need not equal its
         * list's size, and calling size() on a list that was absent throws NullPointerException.
         */
        private int fireEventCount;
        private int alarmEventCount;
        private int faultEventCount;
        /**
         * All three lists share FireEventBean because their fields are the same.
         */
        private List<FireEventBean> fireEvent;
        private List<FireEventBean> alarmEvent;
        private List<FireEventBean> faultEvent;

        public int getFireEventCount() {
            return fireEventCount;
        }

        public int getAlarmEventCount() {
            return alarmEventCount;
        }

        public int getFaultEventCount() {
            return faultEventCount;
        }

        public List<FireEventBean> getFireEvent() {
            return fireEvent;
        }

        public List<FireEventBean> getAlarmEvent() {
            return alarmEvent;
        }

        public List<FireEventBean> getFaultEvent() {
            return faultEvent;
        }

        /**
         * One event row; the ids open its alarm detail.
         */
        public static class FireEventBean {
            /**
             * id, deviceId and deviceIdType are kept as strings exactly as received. None of them
             * is parsed or checked here.
             */
            private String id;
            private String deviceId;
            private String deviceIdType;
            private String systemCategory;
            /**
             * time is a plain string, not a parsed date, so any formatting or sorting is left to
             * the caller.
             */
            private String time;
            private String content;
            private String location;

            public String getId() {
                return id;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceIdType() {
                return deviceIdType;
            }

            public String getSystemCategory() {
                return systemCategory;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }

            public String getLocation() {
                return location;
            }
        }
    }
}
