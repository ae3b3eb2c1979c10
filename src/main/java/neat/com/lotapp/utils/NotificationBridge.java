/*
 * Broadcasts a fixed action string app-wide so any registered receiver can react to a pushed
 * notification; the singleton holds no state.
 */
package neat.com.lotapp.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 收到推送通知时发出 "ReceiverNotification" 广播，注册了 NotificationHandleReceiver 的页面据此刷新
 */
public class NotificationBridge {

    public static final String ACTION_RECEIVER_NOTIFICATION = "ReceiverNotification";

    private static NotificationBridge instance;

    private NotificationBridge() {
    }

    public static NotificationBridge getInstance() {
        if (instance == null) {
            instance = new NotificationBridge();
        }
        return instance;
    }

    public void sendReceiverNotification(Context context) {
        // An implicit broadcast with no extras, so receivers learn only that something arrived.
        context.sendBroadcast(new Intent(ACTION_RECEIVER_NOTIFICATION));
    }
}
