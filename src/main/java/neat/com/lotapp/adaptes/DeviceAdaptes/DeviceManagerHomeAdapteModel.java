/*
 * Holds one device manager home entry: an icon resource id and a device name, with plain getters
 * and setters.
 */
package neat.com.lotapp.adaptes.DeviceAdaptes;

public class DeviceManagerHomeAdapteModel {

    public int icon_id;
    public String device_name;

    public int getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public String getDevice_name() {
        return device_name;
    }

    public void setDevice_name(String device_name) {
        this.device_name = device_name;
    }

}
