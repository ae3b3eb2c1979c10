/*
 * Stand-in for the AMap search SDK (not served): a forward-geocode result (the app never asks for one).
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
