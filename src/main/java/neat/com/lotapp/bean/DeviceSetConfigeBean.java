/*
 * Read-only model of one line's threshold settings. result holds one entry per measured quantity,
 * told apart by code, and each entry is tied to its line and gateway by id.
 */
package neat.com.lotapp.bean;

import java.util.List;

/**
 * Configuration entries of a smart switch line. code tells the kind: "T..." temperature,
 * "I..." current, "U..." voltage, "Lc" leakage.
 */
public class DeviceSetConfigeBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Getters only: entries are parsed once and never changed through this class.
     */
    public static class ResultBean {
        private String id;
        private String lineId;
        private String gatewayId;
        private String code;
        private double upperLimit;
        private double lowerLimit;
        private double protectUpper;
        private double upperDuration;
        /**
         * Leakage protection switch, 0 off or 1 on.
         */
        private int shield;

        public String getId() {
            return id;
        }

        public String getLineId() {
            return lineId;
        }

        public String getGatewayId() {
            return gatewayId;
        }

        public String getCode() {
            return code;
        }

        public double getUpperLimit() {
            return upperLimit;
        }

        public double getLowerLimit() {
            return lowerLimit;
        }

        public double getProtectUpper() {
            return protectUpper;
        }

        public double getUpperDuration() {
            return upperDuration;
        }

        public int getShield() {
            return shield;
        }
    }
}
