/*
 * Stand-in for the AMap search SDK (not served). There is no geocoding service here: a reverse-geocode request waits
 * until a test answers it with deliverRegeocode(...), which calls the search's listener.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;

import java.util.ArrayDeque;
import java.util.Deque;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final Deque<GeocodeSearch> pending = new ArrayDeque<>();
    private OnGeocodeSearchListener listener;
    private RegeocodeQuery query;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        this.query = query;
        pending.add(this);
    }

    /** Test hook: the query of the oldest unanswered request, or null. */
    public static RegeocodeQuery pendingQuery() {
        return pending.isEmpty() ? null : pending.peek().query;
    }

    /** Test hook: answers the oldest unanswered request with this result and code (1000 = success). */
    public static void deliverRegeocode(RegeocodeResult result, int rCode) {
        GeocodeSearch search = pending.poll();
        if (search != null && search.listener != null) search.listener.onRegeocodeSearched(result, rCode);
    }
}
