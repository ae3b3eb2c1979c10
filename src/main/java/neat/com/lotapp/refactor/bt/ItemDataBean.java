/*
 * Carries one in-use entry for the device list: its code, title, device type and each channel's
 * analog type and location.
 */
package neat.com.lotapp.refactor.bt;

import java.io.Serializable;

public class ItemDataBean implements Serializable {
    public int code;
    public String title;
    public short deviceType;
    public short analogType1;
    public short analogType2;
    public String locationDescription1;
    public String locationDescription2;

}
