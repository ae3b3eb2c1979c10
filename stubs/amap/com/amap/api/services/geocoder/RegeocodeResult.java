/*
 * Stand-in for the AMap search SDK (not served): a reverse-geocode answer; a test builds one for
 * GeocodeSearch.deliverRegeocode.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeAddress address) {
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() { return address; }
}
