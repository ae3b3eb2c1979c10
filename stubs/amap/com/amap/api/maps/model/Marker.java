/*
 * Stand-in for the AMap 3D map SDK (not served): a marker on the map, keeping its icon, position (or fixed screen
 * pixel) and visibility.
 */
package com.amap.api.maps.model;

import android.graphics.Point;

public class Marker {
    private final BitmapDescriptor icon;
    private LatLng position;
    private Point pixel;
    private boolean visible = true;

    public Marker(MarkerOptions options) {
        icon = options.getIcon();
        position = options.getPosition();
    }

    public void setPosition(LatLng position) { this.position = position; pixel = null; }
    public void setPositionByPixels(int x, int y) { pixel = new Point(x, y); }
    public void setVisible(boolean visible) { this.visible = visible; }
    public BitmapDescriptor getIcon() { return icon; }
    public LatLng getPosition() { return position; }
    public Point getPositionByPixels() { return pixel; }
    public boolean isVisible() { return visible; }
}
