/*
 * Turns every broadcast this receiver gets into a receiverNewNotification call on the given
 * interface. The intent's action and extras are ignored, so filtering happens only through the
 * IntentFilter used at registration.
 */
package neat.com.lotapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import neat.com.lotapp.interfaces.NotificationHandleInterface;

public class NotificationHandleReceiver extends BroadcastReceiver {

    private NotificationHandleInterface notificationHandleInterface;

    public NotificationHandleReceiver(NotificationHandleInterface notificationHandleInterface) {
        this.notificationHandleInterface = notificationHandleInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        notificationHandleInterface.receiverNewNotification();
    }
}
