/*
 * Stand-in for the Umeng analytics SDK (not served): no analytics service here, so events are dropped.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    /**
     * Only AUTO is defined here, unlike the SDK's enum, which also has MANUAL.
     */
    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }
}
