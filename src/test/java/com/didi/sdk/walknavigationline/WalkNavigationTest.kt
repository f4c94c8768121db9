package com.didi.sdk.walknavigationline

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.util.CommonUtil
import com.didi.sdk.walknavigationline.util.DistanceUtil
import com.didi.sdk.walknavigationline.util.WalkNavigationConstant
import com.didi.sdk.walknavigationline.util.WalkNavigationOmegaUtil
import com.didi.sdk.walknavigationline.model.DoubleGeo
import com.didichuxing.omega.sdk.init.OmegaSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class WalkNavigationTest {

    @Test
    fun distancesAndPointConversion() {
        // one hundredth of a degree of latitude is about 1112 m
        assertEquals(1111.95, DistanceUtil.distanceBetween(LatLng(39.90, 116.40), LatLng(39.91, 116.40)), 0.01)
        assertEquals(1111.95, DistanceUtil.distanceBetween(DoubleGeo(39.90, 116.40), DoubleGeo(39.91, 116.40)), 2.0)
        assertEquals(0.0, DistanceUtil.distanceBetween(null, LatLng(1.0, 2.0)), 0.0)

        val common = CommonUtil.convertToCommonLatLngs(listOf(com.didi.map.outer.model.LatLng(39.9, 116.4)))
        assertEquals(39.9, common[0].latitude, 0.0)
        assertEquals(116.4, common[0].longitude, 0.0)
    }

    @Test
    fun walkNavigationResultIsTrackedPerEntrance() {
        WalkNavigationOmegaUtil.trackWalkNavigationSW("o1", WalkNavigationOmegaUtil.STATUS_NO_RESULT, WalkNavigationConstant.ON_TRIP_ENTRANCE)
        WalkNavigationOmegaUtil.trackWalkNavigationSW(" ", WalkNavigationOmegaUtil.STATUS_RESULT_CURVE, WalkNavigationConstant.WAIT_PICK_ENTRANCE)
        val (onTrip, waitPick) = OmegaSDK.getEvents().takeLast(2)
        assertEquals("map_dropoff_walk_navigation_sw", onTrip.id)
        assertEquals("o1", onTrip.attrs["orderId"])
        assertEquals(2, onTrip.attrs["status"])
        assertEquals("map_walk_navigation_sw", waitPick.id)
        assertFalse(waitPick.attrs.containsKey("orderId"))
    }
}
