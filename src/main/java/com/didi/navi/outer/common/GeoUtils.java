package com.didi.navi.outer.common;

import com.didi.map.common.utils.GeoDistanceUtils;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.navigation.NavigationController;
import com.didi.navi.outer.navigation.NavigationEngine;

import java.util.List;

public class GeoUtils {

    public static int mode = 1;

    public static int index = 0;

    @Deprecated
    public static void deprecatedNoOp(NavigationEngine ctl) {
    }

    public static NavigationController controller;

    public static boolean enabled = false;


    public static GeoPoint toGeoPoint(double lat, double lgt) {
        return new GeoPoint((int) (lat * 1e6), (int) (lgt * 1e6));
    }

    public static GeoPoint toGeoPoint(LatLng latLng) {
        return new GeoPoint((int) (latLng.latitude * 1e6), (int) (latLng.longitude * 1e6));
    }

    public static LatLng toLatLng(GeoPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
    }

    public static float pathLength(List<LatLng> path, int startIndex, int endIndex) {
        float distance = 0;
        if (path == null || path.size() <= startIndex || path.size() <= endIndex) {
            return distance;
        }
        boolean needRev = startIndex >= endIndex;
        int dir = needRev ? 1 : -1;
        int min = dir == 1 ? endIndex : startIndex;
        int max = dir == 1 ? startIndex : endIndex;
        for (int i = max; i > min; i--) {
            double tmp = GeoDistanceUtils.distanceBetween(path.get(i), path.get(i - 1));
            distance += tmp;
        }
        return Math.abs(distance * dir);
    }
}
