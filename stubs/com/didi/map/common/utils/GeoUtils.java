// Stand-in for the map engine's geo helper: initial bearing between two points.
package com.didi.map.common.utils;

import com.didi.map.outer.model.LatLng;

public class GeoUtils {
    /** Heading from one point to the other, in degrees clockwise from north, 0..360. */
    public static float computeHeading(LatLng from, LatLng to) {
        double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
        double dLng = Math.toRadians(to.longitude - from.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }
}
