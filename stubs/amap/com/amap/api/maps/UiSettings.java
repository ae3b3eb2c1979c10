/*
 * Stand-in for the AMap 3D map SDK (not served): keeps the map's control settings the app sets.
 */
package com.amap.api.maps;

public class UiSettings {
    public boolean myLocationButtonEnabled, zoomControlsEnabled = true, rotateGesturesEnabled = true, allGesturesEnabled = true;
    public int logoPosition;

    public void setMyLocationButtonEnabled(boolean enabled) { myLocationButtonEnabled = enabled; }
    public void setLogoPosition(int position) { logoPosition = position; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
    public void setAllGesturesEnabled(boolean enabled) { allGesturesEnabled = enabled; }
}
