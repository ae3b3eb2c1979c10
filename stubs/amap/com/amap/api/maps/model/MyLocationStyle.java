/*
 * Stand-in for the AMap 3D map SDK (not served): how the my-location dot is drawn (kept, not drawn here).
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    public int type, strokeColor, radiusFillColor;
    public float strokeWidth;
    public BitmapDescriptor icon;

    public MyLocationStyle myLocationType(int type) { this.type = type; return this; }
    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) { this.icon = icon; return this; }
    public MyLocationStyle strokeColor(int color) { strokeColor = color; return this; }
    public MyLocationStyle radiusFillColor(int color) { radiusFillColor = color; return this; }
    public MyLocationStyle strokeWidth(float width) { strokeWidth = width; return this; }
}
