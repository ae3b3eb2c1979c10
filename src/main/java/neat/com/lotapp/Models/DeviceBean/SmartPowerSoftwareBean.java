/*
 * Display row for one software version, holding its id, version text and a selection flag.
 */
package neat.com.lotapp.Models.DeviceBean;

public class SmartPowerSoftwareBean {
    public String softId;
    public String softVersion;
    public boolean selectState;
}
