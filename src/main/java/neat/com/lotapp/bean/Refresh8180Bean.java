/*
 * Carries one int, isDeviceLevel, that can be read and replaced after construction, with no range
 * check.
 */
package neat.com.lotapp.bean;

public class Refresh8180Bean {
    private int isDeviceLevel;
    public Refresh8180Bean(int isDeviceLevel) {
        this.isDeviceLevel = isDeviceLevel;
    }

    public void setIsDeviceLevel(int isDeviceLevel) {
        this.isDeviceLevel = isDeviceLevel;
    }

    public int getIsDeviceLevel() {
        return isDeviceLevel;
    }
}
