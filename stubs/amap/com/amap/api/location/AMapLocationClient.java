/*
 * Stand-in for the AMap location SDK (not served). There is no location service here: a started client waits, and
 * only a test's deliver(...) hands its listener a location (a once-only client stops after its first one).
 */
package com.amap.api.location;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static final List<AMapLocationClient> started = new CopyOnWriteArrayList<>();
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }
    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }
    public void startLocation() { if (!started.contains(this)) started.add(this); }
    public void stopLocation() { started.remove(this); }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** Test hook: hands every started client's listener this location. */
    public static void deliver(AMapLocation location) {
        for (AMapLocationClient client : started) {
            if (client.option.isOnceLocation()) client.stopLocation();
            if (client.listener != null) client.listener.onLocationChanged(location);
        }
    }
}
