/*
 * Stand-in for the AMap 3D map SDK (not served): the map controller. It keeps the markers, camera, zoom range and
 * my-location settings the app sets so they can be read back, and calls OnMapLoadedListener once its view is attached.
 * There is no location service: the my-location fix reaches the app only through deliverMyLocation.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private OnMyLocationChangeListener myLocationListener;
    public final List<Marker> markers = new ArrayList<>();
    public float maxZoomLevel, minZoomLevel, zoom;
    public LatLng target;
    public LatLngBounds bounds;
    public MyLocationStyle myLocationStyle;
    public boolean myLocationEnabled;

    AMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() { return uiSettings; }
    public Projection getProjection() { return projection; }
    public void setMaxZoomLevel(float level) { maxZoomLevel = level; }
    public void setMinZoomLevel(float level) { minZoomLevel = level; }
    public void setMyLocationStyle(MyLocationStyle style) { myLocationStyle = style; }
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) { myLocationListener = listener; }

    public void moveCamera(CameraUpdate update) {
        if (update.zoom != null) zoom = update.zoom;
        if (update.target != null) target = update.target;
        // Bounds only recentre the camera on the box's midpoint: southwest (30,120) and northeast
        // (32,122) give target (31,121). Zoom is kept and padding ignored, whereas the AMap SDK
        // also picks a zoom that fits the box within the padding.
        if (update.bounds != null) {
            bounds = update.bounds;
            if (bounds.southwest != null) target = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        }
    }

    /**
     * This takes effect at once, whereas the AMap SDK animates the camera to its new state.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        if (view.isAttachedToWindow()) {
            view.post(listener::onMapLoaded);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                v.post(listener::onMapLoaded);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void reloadMap() {
    }

    /** Test hook: hands the map a my-location fix, as the location layer would while it is enabled. */
    public void deliverMyLocation(Location location) {
        if (myLocationEnabled && myLocationListener != null) myLocationListener.onMyLocationChange(location);
    }
}
