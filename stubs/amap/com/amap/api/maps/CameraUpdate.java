/*
 * Stand-in for the AMap 3D map SDK (not served): a camera change (zoom, centre or bounds) that AMap applies.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    final Float zoom;
    final LatLng target;
    final LatLngBounds bounds;
    final int padding;

    CameraUpdate(Float zoom, LatLng target, LatLngBounds bounds, int padding) {
        this.zoom = zoom;
        this.target = target;
        this.bounds = bounds;
        this.padding = padding;
    }
}
