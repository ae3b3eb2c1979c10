/*
 * Stand-in for the JPush client SDK (not served). There is no push service here: it records that the app started it
 * (after the user's consent) and the notification builder, alias and tags the app hands over; the registration id is
 * "" because nothing registers this device.
 */
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JPushInterface {
    public static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();
    public static String alias;
    public static Set<String> tags;
    public static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setPushNotificationBuilder(Integer id, BasicPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    /**
     * The sequence is ignored and no result is reported, whereas the library answers
     * asynchronously through JPushMessageReceiver, echoing the sequence.
     */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        JPushInterface.tags = tags;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }
}
