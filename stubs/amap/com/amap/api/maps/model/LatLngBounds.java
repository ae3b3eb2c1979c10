/*
 * Stand-in for the AMap 3D map SDK (not served): the smallest box holding the included points (corners are null when
 * none was included).
 */
package com.amap.api.maps.model;

public class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public static class Builder {
        private LatLng sw, ne;

        public Builder include(LatLng p) {
            sw = sw == null ? p : new LatLng(Math.min(sw.latitude, p.latitude), Math.min(sw.longitude, p.longitude));
            ne = ne == null ? p : new LatLng(Math.max(ne.latitude, p.latitude), Math.max(ne.longitude, p.longitude));
            return this;
        }

        public LatLngBounds build() {
            return new LatLngBounds(sw, ne);
        }
    }
}
