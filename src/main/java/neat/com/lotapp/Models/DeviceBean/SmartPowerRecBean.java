/*
 * Display row for one command record: time, category, result text and two flags.
 */
package neat.com.lotapp.Models.DeviceBean;

public class SmartPowerRecBean {
    public String mTime;
    public String mCategory;
    public String mResult;
    public Boolean isSuccess;
    public boolean isShowSepLine;
}
