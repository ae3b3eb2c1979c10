/*
 * Serializable holder for one history row: a point name, a time text, a state text and a numeric
 * state, each reached only through getters and setters. Because it is Serializable and all its
 * fields are Strings or an int, an instance can go into Intent extras or a Bundle as it is.
 */
package neat.com.lotapp.adaptes.InspectionAdaptes;

import java.io.Serializable;

public class InspectionHistoryAdapteModel implements Serializable {
    private String point_name_str;
    private String out_time_str;
    private String state_str;
    private int state_num;

    public int getState_num() {
        return state_num;
    }

    public void setState_num(int state_num) {
        this.state_num = state_num;
    }

    public String getPoint_name_str() {
        return point_name_str;
    }

    public void setPoint_name_str(String point_name_str) {
        this.point_name_str = point_name_str;
    }

    public String getOut_time_str() {
        return out_time_str;
    }

    public void setOut_time_str(String out_time_str) {
        this.out_time_str = out_time_str;
    }

    public String getState_str() {
        return state_str;
    }

    public void setState_str(String state_str) {
        this.state_str = state_str;
    }
}
