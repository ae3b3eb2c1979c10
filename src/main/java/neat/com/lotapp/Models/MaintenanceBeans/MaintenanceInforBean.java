/*
 * Holds the title, info and hint texts for one display row, each empty by default.
 */
package neat.com.lotapp.Models.MaintenanceBeans;

public class MaintenanceInforBean {
    public String titleStr = "";
    public String inforStr = "";
    public String hintStr = "";
}
