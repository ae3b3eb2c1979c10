/*
 * USB callbacks for a permission result flag and for attach and detach events.
 */
package neat.com.lotapp.interfaces.usbhost;

public interface UsbActionDelegate {
    void  getPermissonResult(boolean haspermisstion);
    void  usbAttached();
    void usbDetached();
}
