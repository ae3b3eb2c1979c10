/*
 * Holds the display text for one hidden-point row: a number, a point name and an address. All
 * three are private Strings behind getters and setters. Unlike the history models beside it, it
 * does not implement Serializable.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

/**
 * 暗点的巡检点
 */
public class InspectionHistoryHiddenPointAdapteModel {
    private String num_str;
    private String point_name_str;
    private String address_str;

    public String getNum_str() {
        return num_str;
    }

    public void setNum_str(String num_str) {
        this.num_str = num_str;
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
