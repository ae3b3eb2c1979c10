/*
 * Callbacks that UsbHostConnectionUtil uses to report link state with a message, read errors,
 * decoded replies, permission results and attach or detach events.
 */
package neat.com.lotapp.interfaces.usbhost;

import neat.com.lotapp.Models.usbhostbeans.ComReceiveBean;

public interface UsbConnectDelegate {
    void  connectState(boolean isConnect,String info);
    void occError(Exception e);
    void reciveData(ComReceiveBean comReceive);
    void  getPermissonResult(boolean haspermisstion);
    void  usbAttached(boolean isAttached);
    void  usbDetached();
}
