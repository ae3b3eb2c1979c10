/*
 * Holds a status-count response, in which a numeric code and message wrap a ResultBean. That
 * ResultBean carries overall normal, abnormal and total device counts plus six per-system
 * breakdowns. Every breakdown uses the nested RemoteNetworkSystemBean type, so each system carries
 * the same four counts: current and previous device numbers, and normal and abnormal numbers.
 * Fields match the JSON keys in the doc comments, and each getter and setter only reads or writes
 * its own field.
 */
package neat.com.lotapp.refactor.bean;

public class DeviceStatusCountBean {

    /**
     * code : 200
     * message : 请求成功
     * result : {"allNormalDeviceNum":0,"allAbnormalDeviceNum":0,"allDeviceNum":0,"remoteNetworkSystem":{"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0},"wifiFireSystem":{"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0},"electricitySystem":{"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0},"waterSystem":{"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0},"ebasystem":{"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0},"integrationSystem":{"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0}}
     */

    private int code;
    /**
     * Text that goes with code; it stays null until set.
     */
    private String message;
    /**
     * The nested payload stays null until setResult is called, so anyone reading counts through
     * getResult needs it assigned first.
     */
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored reference as it is, which may be null.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Totals across all systems plus one breakdown per system; the totals are stored as given and
     * are not computed from the breakdowns.
     */
    public static class ResultBean {
        /**
         * allNormalDeviceNum : 0
         * allAbnormalDeviceNum : 0
         * allDeviceNum : 0
         * remoteNetworkSystem : {"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0}
         * wifiFireSystem : {"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0}
         * electricitySystem : {"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0}
         * waterSystem : {"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0}
         * ebasystem : {"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0}
         * integrationSystem : {"deviceNum":0,"lastDeviceNum":0,"normalDeviceNum":0,"abnormalDeviceNum":0}
         */

        private int allNormalDeviceNum;
        /**
         * Like every int count here, this defaults to 0 when never set, which reads the same as a
         * real count of zero.
         */
        private int allAbnormalDeviceNum;
        private int allDeviceNum;
        /**
         * All six system references below use RemoteNetworkSystemBean, not only the remote network
         * one, and each stays null until its setter is called.
         */
        private RemoteNetworkSystemBean remoteNetworkSystem;
        private RemoteNetworkSystemBean wifiFireSystem;
        private RemoteNetworkSystemBean electricitySystem;
        private RemoteNetworkSystemBean waterSystem;
        private RemoteNetworkSystemBean ebasystem;
        private RemoteNetworkSystemBean integrationSystem;

        public int getAllNormalDeviceNum() {
            return allNormalDeviceNum;
        }

        public void setAllNormalDeviceNum(int allNormalDeviceNum) {
            this.allNormalDeviceNum = allNormalDeviceNum;
        }

        public int getAllAbnormalDeviceNum() {
            return allAbnormalDeviceNum;
        }

        public void setAllAbnormalDeviceNum(int allAbnormalDeviceNum) {
            this.allAbnormalDeviceNum = allAbnormalDeviceNum;
        }

        public int getAllDeviceNum() {
            return allDeviceNum;
        }

        public void setAllDeviceNum(int allDeviceNum) {
            this.allDeviceNum = allDeviceNum;
        }

        /**
         * May return null if the breakdown was never set, so callers reading its counts need to
         * guard for that.
         */
        public RemoteNetworkSystemBean getRemoteNetworkSystem() {
            return remoteNetworkSystem;
        }

        public void setRemoteNetworkSystem(RemoteNetworkSystemBean remoteNetworkSystem) {
            this.remoteNetworkSystem = remoteNetworkSystem;
        }

        public RemoteNetworkSystemBean getWifiFireSystem() {
            return wifiFireSystem;
        }

        public void setWifiFireSystem(RemoteNetworkSystemBean wifiFireSystem) {
            this.wifiFireSystem = wifiFireSystem;
        }

        public RemoteNetworkSystemBean getElectricitySystem() {
            return electricitySystem;
        }

        public void setElectricitySystem(RemoteNetworkSystemBean electricitySystem) {
            this.electricitySystem = electricitySystem;
        }

        public RemoteNetworkSystemBean getWaterSystem() {
            return waterSystem;
        }

        public void setWaterSystem(RemoteNetworkSystemBean waterSystem) {
            this.waterSystem = waterSystem;
        }

        public RemoteNetworkSystemBean getEbasystem() {
            return ebasystem;
        }

        public void setEbasystem(RemoteNetworkSystemBean ebasystem) {
            this.ebasystem = ebasystem;
        }

        public RemoteNetworkSystemBean getIntegrationSystem() {
            return integrationSystem;
        }

        public void setIntegrationSystem(RemoteNetworkSystemBean integrationSystem) {
            this.integrationSystem = integrationSystem;
        }

        /**
         * Four counts for one system; this type is reused for every system field in ResultBean.
         */
        public static class RemoteNetworkSystemBean {
            /**
             * deviceNum : 0
             * lastDeviceNum : 0
             * normalDeviceNum : 0
             * abnormalDeviceNum : 0
             */

            private int deviceNum;
            /**
             * The previous device count, kept beside deviceNum so the two can be compared.
             */
            private int lastDeviceNum;
            private int normalDeviceNum;
            /**
             * Nothing here enforces a relation between normalDeviceNum, abnormalDeviceNum and
             * deviceNum; each is set on its own.
             */
            private int abnormalDeviceNum;

            public int getDeviceNum() {
                return deviceNum;
            }

            public void setDeviceNum(int deviceNum) {
                this.deviceNum = deviceNum;
            }

            public int getLastDeviceNum() {
                return lastDeviceNum;
            }

            public void setLastDeviceNum(int lastDeviceNum) {
                this.lastDeviceNum = lastDeviceNum;
            }

            public int getNormalDeviceNum() {
                return normalDeviceNum;
            }

            public void setNormalDeviceNum(int normalDeviceNum) {
                this.normalDeviceNum = normalDeviceNum;
            }

            public int getAbnormalDeviceNum() {
                return abnormalDeviceNum;
            }

            public void setAbnormalDeviceNum(int abnormalDeviceNum) {
                this.abnormalDeviceNum = abnormalDeviceNum;
            }
        }
    }
}
