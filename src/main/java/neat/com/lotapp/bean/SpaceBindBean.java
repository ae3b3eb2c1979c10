/*
 * Holds the parsed reply for a scanned device code: one result carrying the device's ids, its
 * enterprise, its type and its gateway code. Only getters exist, so every value comes in through
 * deserialization alone.
 */
package neat.com.lotapp.bean;

/**
 * The device found by its scanned code, with the centre and enterprise it belongs to.
 */
public class SpaceBindBean {

    /**
     * Stays null unless deserialization fills it, since there is no setter or default, so callers
     * must check it before reading any field.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String deviceId;
        private String domainId;
        private String enterpriseId;
        private String enterpriseName;
        private int deviceType;
        private String deviceTypeDes;
        private String gatewayCode;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getEnterpriseId() {
            return enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public int getDeviceType() {
            return deviceType;
        }

        public String getDeviceTypeDes() {
            return deviceTypeDes;
        }

        public String getGatewayCode() {
            return gatewayCode;
        }
    }
}
