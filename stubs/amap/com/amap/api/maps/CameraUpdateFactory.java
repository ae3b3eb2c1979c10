/*
 * Stand-in for the AMap 3D map SDK (not served): builds the camera changes the app asks for.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(zoom, null, null, 0);
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(null, latLng, null, 0);
    }

    public static CameraUpdate changeLatLng(LatLng latLng) {
        return new CameraUpdate(null, latLng, null, 0);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, null, bounds, padding);
    }
}
