/*
 * Read-only beans for the monitoring card: counts as ints, percentages as text, and the project
 * locations. LocationBean is Serializable so that MarkerActivity can receive the list through
 * getSerializableExtra; its String fields serialise along with it.
 */
package neat.com.lotapp.refactor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the project monitoring card: normal and danger counts and the project locations.
 */
public class ProjectMonitorBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Primitive ints, so absent counts read as 0.
         */
        private int normalNum;
        private int dangerNum;
        private String normalPercentage;
        private String dangerPercentage;
        /**
         * Passed whole to the map screen, which skips entries whose latitude is "0.0".
         */
        private List<LocationBean> location;

        public int getNormalNum() {
            return normalNum;
        }

        public int getDangerNum() {
            return dangerNum;
        }

        public String getNormalPercentage() {
            return normalPercentage;
        }

        public String getDangerPercentage() {
            return dangerPercentage;
        }

        public List<LocationBean> getLocation() {
            return location;
        }

        /**
         * Coordinates as number strings; latitude "0.0" means no position. The list travels to
         * the map screen as an extra.
         */
        public static class LocationBean implements Serializable {
            private String latitude;
            private String longitude;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
