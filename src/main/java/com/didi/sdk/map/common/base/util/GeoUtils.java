package com.didi.sdk.map.common.base.util;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {
    private static double earthRadius = 6370693.5F;
    private static double degToRad = 0.01745329252;

    public static boolean isNear(LatLng coord1, LatLng coord2) {
        if ((coord1 != null) && (coord2 != null)) {
            if ((!isCloseCoord(coord1.latitude, coord2.latitude)) || (!isCloseCoord(coord1.longitude, coord2.longitude))) {
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isSameLatLng(final LatLng latlng1, final LatLng latlng2) {
        return (latlng1 != null) && (latlng2 != null)
                && (latlng1.latitude == latlng2.latitude) && (latlng1.longitude == latlng2.longitude);
    }

    public static boolean isSamePoi(RpcPoi poi1, RpcPoi poi2) {
        if ((poi1 != null) && (poi1.isBaseInfoValid())
                && (poi2 != null) && (poi2.isBaseInfoValid())) {
            return isSameLatLng(new LatLng(poi1.base_info.lat,
                    poi1.base_info.lng), new LatLng(poi2.base_info.lat, poi2.base_info.lng));
        }
        return false;
    }

    private static boolean isCloseCoord(double d1, double d2) {
        double d3 = Math.abs(d1 - d2);
        return d3 <= 0.00001F;
    }

    //单位米
    public static double calcDistance(double lng1, double lat1, double lng2, double lat2) {
        lat1 *= degToRad;
        lat2 *= degToRad;
        double d = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng1 * degToRad - lng2 * degToRad);
        if (d > 1.0d) {
            d = 1.0d;
        } else if (d < -1.0d) {
            d = -1.0d;
        }
        d = earthRadius * Math.acos(d);
        return d;
    }

    public static String getCoordType(MapVendor mapVendor) {
        if (mapVendor == MapVendor.GOOGLE) {
            return "wgs84";
        }
        return "gcj02";
    }
}
