// Stand-in for the map engine's distance helper: great-circle distance in metres.
package com.didi.map.common.utils;

import com.didi.map.outer.model.LatLng;

public class GeoDistanceUtils {
    private static final double EARTH_RADIUS = 6378137.0;

    public static double distanceBetween(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude), lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h));
    }
}
