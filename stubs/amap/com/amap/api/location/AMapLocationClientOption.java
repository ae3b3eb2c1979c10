/*
 * Stand-in for the AMap location SDK (not served): the settings of a location client (kept; only once-location
 * changes what the stand-in client does).
 */
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationPurpose { SignIn }

    private AMapLocationMode locationMode;
    private AMapLocationPurpose locationPurpose;
    private boolean wifiActiveScan, mockEnable, onceLocation, onceLocationLatest, needAddress;
    private long interval;

    public void setLocationMode(AMapLocationMode mode) { locationMode = mode; }
    public void setLocationPurpose(AMapLocationPurpose purpose) { locationPurpose = purpose; }
    public void setWifiActiveScan(boolean scan) { wifiActiveScan = scan; }
    public void setMockEnable(boolean enable) { mockEnable = enable; }
    public void setInterval(long millis) { interval = millis; }
    public void setOnceLocation(boolean once) { onceLocation = once; }
    public void setOnceLocationLatest(boolean latest) { onceLocationLatest = latest; }
    public void setNeedAddress(boolean need) { needAddress = need; }
    public boolean isOnceLocation() { return onceLocation; }
}
