/*
 * Stand-in for the AMap 3D map SDK (not served): screen-to-map conversion. The stand-in draws no tiles, so the only
 * place it knows is the camera centre, and every screen point maps to the camera target (null before one is set).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return map.target;
    }
}
