/*
 * Holds one history-plan record; the flagTime key fills recTimeStr, and both status codes are
 * boxed, so absent keys read null.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

public class MaintenanceHistoryPlanRecBean {
    @SerializedName("flagTime")
    public String recTimeStr;
    public String maintenancePersonName;
    public String address;
    public Integer overTimeStatus;
    public String id;
    public Integer taskStatus;
}
