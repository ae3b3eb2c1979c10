/*
 * One no-argument callback that fires when a notification arrives.
 */
package neat.com.lotapp.interfaces;

public interface NotificationHandleInterface {
    void receiverNewNotification();
}
