/*
 * Holds one past maintenance plan read from JSON; the id key fills planId, and the boxed
 * planStatus reads null when absent.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MaintenanceHistoryPlanBean implements Serializable {
    @SerializedName("id")
    public String planId;
    public String planName;
    public String trueTaskEtime;
    public Integer planStatus;
}
