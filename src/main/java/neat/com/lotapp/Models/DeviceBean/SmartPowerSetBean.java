/*
 * Holds the text for one channel's settings form: unit, channel name and id, and two edit fields
 * with their titles.
 */
package neat.com.lotapp.Models.DeviceBean;

public class SmartPowerSetBean {
    public String inforUnit;
    public String chanleName;
    public String chanleId;
    public String topEditText;
    public String bottomEditText;
    public String topEditTextTitle;
    public String bottomEditTextTitle;
}
