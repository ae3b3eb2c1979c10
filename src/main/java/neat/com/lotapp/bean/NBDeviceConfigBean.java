/*
 * PIR settings are read and written through the setters on result and its ConfigContentBean, while
 * shield periods sit in shieldContent. Only ShieldContentBean and its EventBean implement
 * Serializable, because single periods travel between screens as intent extras.
 */
package neat.com.lotapp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * PIR configuration of an NB device (8141). The screen edits result in place and posts it back
 * whole as the save request.
 */
public class NBDeviceConfigBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * The device the configuration belongs to. The app never reads it; it goes back with the
         * posted result so the save names its device.
         */
        private String id;
        /**
         * Master switch for the shield periods, kept apart from each period's own enabledStatus.
         */
        private boolean enableShield;
        private ConfigContentBean configContent;
        private List<ShieldContentBean> shieldContent;

        public boolean isEnableShield() {
            return enableShield;
        }

        public void setEnableShield(boolean enableShield) {
            this.enableShield = enableShield;
        }

        public ConfigContentBean getConfigContent() {
            return configContent;
        }

        /**
         * Returns the live list with no copy, so adding or removing periods through it changes
         * what gets posted.
         */
        public List<ShieldContentBean> getShieldContent() {
            return shieldContent;
        }

        /**
         * pirConfigureMode: 0 off, 1 anti-theft (withdrawalCycle), 2 monitoring (monitoringCycle).
         */
        public static class ConfigContentBean {
            /**
             * Both cycles stay in the object whatever the mode; the mode only decides which one
             * applies.
             */
            private int pirConfigureMode;
            private int withdrawalCycle;
            private int monitoringCycle;

            public int getPirConfigureMode() {
                return pirConfigureMode;
            }

            public void setPirConfigureMode(int pirConfigureMode) {
                this.pirConfigureMode = pirConfigureMode;
            }

            public int getWithdrawalCycle() {
                return withdrawalCycle;
            }

            public void setWithdrawalCycle(int withdrawalCycle) {
                this.withdrawalCycle = withdrawalCycle;
            }

            public int getMonitoringCycle() {
                return monitoringCycle;
            }

            public void setMonitoringCycle(int monitoringCycle) {
                this.monitoringCycle = monitoringCycle;
            }
        }

        /**
         * One shield period, times as HH:mm:ss. Passed back from CreatTimeActivity as an extra.
         */
        public static class ShieldContentBean implements Serializable {
            private String beginTime;
            private String endTime;
            /**
             * A period can be switched off here while staying in the list.
             */
            private boolean enabledStatus;
            /**
             * pirModel and event have setters only: this class fills them for the save but never
             * reads them back.
             */
            private String pirModel;
            private EventBean event;

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public boolean isEnabledStatus() {
                return enabledStatus;
            }

            public void setEnabledStatus(boolean enabledStatus) {
                this.enabledStatus = enabledStatus;
            }

            public void setPirModel(String pirModel) {
                this.pirModel = pirModel;
            }

            public void setEvent(EventBean event) {
                this.event = event;
            }

            /**
             * Must be Serializable too, since it is a field of ShieldContentBean; a
             * non-serializable field would make passing the period as an extra fail.
             */
            public static class EventBean implements Serializable {
                private int eventCategory;
                private int eventSource;

                public void setEventCategory(int eventCategory) {
                    this.eventCategory = eventCategory;
                }

                public void setEventSource(int eventSource) {
                    this.eventSource = eventSource;
                }
            }
        }
    }
}
