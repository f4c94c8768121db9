/*
 * Computes the great-circle distance in meters between two points with the haversine formula,
 * taking either DoubleGeo or common LatLng points and returning 0.0 when either point is null.
 */
package com.didi.sdk.walknavigationline.util

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Description: Calculate the distance between two points according to Haversine or Great Circle distance
 */
object DistanceUtil {
    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        val latDiff: Double
        val lngDiff: Double
        val earthRadius = 6371
        // Each coordinate passes through Float before the math, so this overload works on
        // single-precision values, unlike the LatLng one.
        latDiff = toRadians(point2.lat.toFloat().toDouble() - point1.lat.toFloat())
        lngDiff = toRadians(point2.lng.toFloat().toDouble() - point1.lng.toFloat())
        // a is the haversine term sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlng/2).
        val a = (sin(latDiff / 2) * sin(latDiff / 2)
                + (sin(lngDiff / 2) * sin(lngDiff / 2) *
                cos(toRadians(point1.lat.toFloat().toDouble())) * cos(toRadians(point2.lat.toFloat().toDouble()))))
        // c is the central angle in radians.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        // Radius 6371 km times 1000 gives meters, so c = 0.001 yields 6371 m.
        return earthRadius * c * 1000
    }

    fun distanceBetween(point1: LatLng?, point2: LatLng?): Double {
        if (point1 == null || point2 == null) {
            return 0.0
        }
        val latDiff: Double
        val lngDiff: Double
        val earthRadius = 6371
        // Same haversine steps as above, but on the full Double coordinates.
        latDiff = toRadians(point2.latitude - point1.latitude)
        lngDiff = toRadians(point2.longitude - point1.longitude)
        val a = (sin(latDiff / 2) * sin(latDiff / 2)
                + (sin(lngDiff / 2) * sin(lngDiff / 2) *
                cos(toRadians(point1.latitude)) * cos(toRadians(point2.latitude))))
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadius * c * 1000
    }

    /**
     * For example, 180 degrees becomes π.
     */
    private fun toRadians(deg: Double): Double {
        return deg * Math.PI / 180
    }
}
