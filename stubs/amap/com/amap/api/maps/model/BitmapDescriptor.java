/*
 * Stand-in for the AMap 3D map SDK (not served): a marker image, kept as the resource id it was made from.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() { return resourceId; }
}
