/*
 * Static helpers for geographic points: an exact and an approximate equality test for LatLng
 * pairs, and a great-circle distance between two coordinate pairs given in degrees.
 */
package com.didi.sdk.map.mappoiselect.util;

import com.didi.common.map.model.LatLng;

public class GeoMath
{
    private static double EARTH_RADIUS = 6370693.5D;
    private static double DEG_TO_RAD = 0.01745329252D;

    /**
     * Either point being null gives false; otherwise latitude and longitude are each checked
     * against the tolerance, and both must pass.
     */
    public static boolean isSameLatLngApprox(LatLng paramLatLng1, LatLng paramLatLng2)
    {
        return (paramLatLng1 != null) && (paramLatLng2 != null) && (isCloseEnough(paramLatLng1.latitude, paramLatLng2.latitude)) && (isCloseEnough(paramLatLng1.longitude, paramLatLng2.longitude));
    }

    public static boolean isExactSameLatLng(LatLng paramLatLng1, LatLng paramLatLng2)
    {
        return (paramLatLng1 != null) && (paramLatLng2 != null) && (paramLatLng1.latitude == paramLatLng2.latitude) && (paramLatLng1.longitude == paramLatLng2.longitude);
    }

    // Tolerance is the float value 1e-5 widened to double
    private static boolean isCloseEnough(double paramDouble1, double paramDouble2)
    {
        return Math.abs(paramDouble1 - paramDouble2) <= 1.0E-005F;
    }

    // Great-circle distance via the spherical law of cosines; cosine is clamped to [-1, 1] before acos
    public static double getSphericalDistance(double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4)
    {
        // Arguments run longitude, latitude, longitude, latitude: the second and fourth feed the
        // sine terms, while the first and third enter only as a difference inside the last cosine.
        double d1 = DEG_TO_RAD;
        paramDouble2 *= d1;
        paramDouble4 *= d1;
        double d2 = Math.sin(paramDouble2) * Math.sin(paramDouble4) + Math.cos(paramDouble2) * Math.cos(paramDouble4) * Math.cos(paramDouble1 * d1 - paramDouble3 * d1);
        if (d2 > 1.0D) {
            d2 = 1.0D;
        } else if (d2 < -1.0D) {
            d2 = -1.0D;
        }
        // The central angle in radians is scaled by EARTH_RADIUS, so identical points give a
        // cosine of 1 and a distance of 0.
        return EARTH_RADIUS * Math.acos(d2);
    }
}
