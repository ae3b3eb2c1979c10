package neat.com.lotapp.Models.DeviceBean;

public class DeviceInforItemBean {
    public String title;
    public String value;
    /**
     * -1 means no color was set.
     */
    public int valueColor = -1;//color
    /**
     * When true, the value is a level from 0 to 5 and is drawn as signal bars.
     */
    public boolean isSignal = false;//是否是信号强度  -- isSignal == true  value 为0/1/2/3/4/5
}
