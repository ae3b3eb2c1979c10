/*
 * Stand-in for the AMap 3D map SDK (not served): the icon and position a marker is added with.
 */
package com.amap.api.maps.model;

public class MarkerOptions {
    private BitmapDescriptor icon;
    private LatLng position;

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public BitmapDescriptor getIcon() { return icon; }
    public LatLng getPosition() { return position; }
}
