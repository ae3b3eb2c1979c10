/*
 * Holds one maintenance message; the number key fills file_number, and flag is a primitive int, so
 * it reads 0 when the key is absent.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

import com.google.gson.annotations.SerializedName;

public class MaintenanceMessageBean {
    public String sendTime;
    public String days;
    public String sourceId;
    @SerializedName("number")
    public String file_number;
    public int flag;
    public String dataTable;
}
