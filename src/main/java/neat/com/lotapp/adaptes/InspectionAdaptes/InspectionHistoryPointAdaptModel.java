/*
 * Serializable holder for one history point row: a point name, a finish time and an address, all
 * private Strings reached only through getters and setters. Since every field is a String, an
 * instance serializes with no extra handling.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import java.io.Serializable;

public class InspectionHistoryPointAdaptModel implements Serializable {
    private String point_name_str;
    private String finish_time_str;
    private String address_str;

    public String getFinish_time_str() {
        return finish_time_str;
    }

    public void setFinish_time_str(String finish_time_str) {
        this.finish_time_str = finish_time_str;
    }

    public String getPoint_name_str() {
        return point_name_str;
    }

    public void setPoint_name_str(String point_name_str) {
        this.point_name_str = point_name_str;
    }

    public String getAddress_str() {
        return address_str;
    }

    public void setAddress_str(String address_str) {
        this.address_str = address_str;
    }
}
