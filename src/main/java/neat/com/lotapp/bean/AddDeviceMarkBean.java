/*
 * Holds a single title string, set through the constructor and publicly writable.
 */
package neat.com.lotapp.bean;

public class AddDeviceMarkBean {
    public String title;

    public AddDeviceMarkBean(String title) {
        this.title = title;
    }
}
