package com.didi.navi.outer.common

import com.didi.hawiinav.route.model.RoutePoint
import com.didi.hawiinav.route.model.TrafficGuide
import com.didi.map.core.point.GeoPoint
import com.didi.map.outer.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GeoUtilsTest {

    @Test
    fun geoPointsAndPathLengths() {
        val point = GeoUtils.toGeoPoint(39.908823, 116.39747)
        assertEquals(GeoPoint(39908823, 116397470), point)
        assertEquals(LatLng(39.908823, 116.39747), GeoUtils.toLatLng(point))

        // three points 0.01 degree of latitude apart: about 1113 m each
        val path = listOf(LatLng(39.90, 116.4), LatLng(39.91, 116.4), LatLng(39.92, 116.4))
        assertEquals(2226f, GeoUtils.pathLength(path, 0, 2), 2f)
        assertEquals(GeoUtils.pathLength(path, 0, 2), GeoUtils.pathLength(path, 2, 0), 0f)
        assertEquals(1113f, GeoUtils.pathLength(path, 1, 2), 1f)
        assertEquals(0f, GeoUtils.pathLength(path, 0, 3), 0f)
    }

    @Test
    fun routePointsCompareByPlaceAndDistance() {
        val a = RoutePoint().apply { name = "A"; location = LatLng(39.90, 116.4) }
        val b = RoutePoint().apply { name = "A"; location = LatLng(39.901, 116.4) }
        assertTrue(a.isWithinDistance(b, 120))
        assertFalse(a.isWithinDistance(b, 100))
        assertFalse(a == b)
        assertTrue(a == a.copy())
        assertTrue(a == RoutePoint(a))
    }

    @Test
    fun tollTextFollowsTheTollMode() {
        val guide = TrafficGuide()
        guide.setTollMode(TrafficGuide.TOLL_PARTIAL)
        assertEquals("部分路段收费", guide.tollText)
        guide.setTollMode(TrafficGuide.TOLL_NONE)
        assertEquals("", guide.tollText)
    }
}
