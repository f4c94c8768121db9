package com.sdk.poibase

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.RpcPoiExtendInfo
import com.sdk.poibase.model.startpoint.StartBubbleInfo
import com.sdk.poibase.session.UserLocSessionHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PoiParamsTest {

    private val context = RuntimeEnvironment.getApplication()
    private fun point(lat: Double, lng: Double) = RpcPoiBaseInfo().apply { this.lat = lat; this.lng = lng }

    @Test
    fun commonParamsFillDefaultsAndPickTheSelectedPoint() {
        val param = CommonParam().apply { productid = 666; coordinateType = "gcj02" }
        var map = param.buildCommonParams(context)
        assertEquals(context.packageName, map["app_id"])
        assertEquals("map_default", map["caller_id"])
        assertEquals(0.0, map["select_lat"])
        assertEquals("v1", map["sub_app_version_60"])
        assertEquals("gcj02", map["coordinate_type"])
        assertFalse(map.containsKey("token") || map.containsKey("user_id"))

        param.apply {
            callerId = "driver"; token = "tk"; isGlobalRequest = true
            currentAddress = point(1.0, 2.0)
        }
        map = param.buildCommonParams(context)
        assertEquals(listOf("driver", "tk", "wgs84", 1.0, 1.0), listOf(map["caller_id"], map["token"], map["coordinate_type"], map["user_loc_lat"], map["select_lat"]))
        param.searchTargetAddress = point(3.0, 4.0)
        assertEquals(3.0, param.buildCommonParams(context)["select_lat"])
    }

    @Test
    fun selectParamTakesTheUserFromTheCallbackAndCopiesItself() {
        val param = AddressParam<Any, Any>().apply {
            token = "old"; isSearch = 1; addressType = 3
            getUserInfoCallback = object : UserInfoCallback {
                override fun getToken() = "fresh"
                override fun getUserId() = "u9"
            }
        }
        val map = param.buildParamMap(context)
        assertEquals(listOf("fresh", "u9", 1), listOf(map["token"], map["user_id"], map["is_search"]))
        assertEquals("u9", param.callbackUserId)

        val copy = param.copyParam()
        assertNotSame(param, copy)
        assertTrue(copy is AddressParam<*, *>)
        assertEquals(3, copy.addressType)
    }

    @Test
    fun pickupParamsCarryThePoiAndTheSessionOnlyWhenEnabled() {
        val param = PickupAdditionParam()
        assertEquals("NULL", param.buildPickupParams()["poi_info"])

        param.poiInfo = RpcPoi().apply {
            base_info = point(30.5, 120.25).apply { poi_id = "p1"; displayname = "Gate" }
            extend_info = RpcPoiExtendInfo().apply {
                startBubbleInfo = StartBubbleInfo().apply {
                    bubbleTop = StartBubbleInfo.BubbleItem().apply { content = "Here" }
                }
            }
        }
        UserLocSessionHolder.addLocation(30.5, 120.25, 1000L)
        PoiBaseToggles.setUserLocSessionEnabled(false)
        var pickup = param.buildPickupParams()
        val poi = JSONObject(pickup["poi_info"] as String)
        assertEquals("p1", poi.getString("poi_id"))
        assertEquals("Here", poi.getJSONObject("start_bubble_info").getJSONObject("bubble_top").getString("content"))
        assertFalse(pickup.containsKey("user_loc_session_list"))

        PoiBaseToggles.setUserLocSessionEnabled(true)
        pickup = param.buildPickupParams()
        assertEquals(1000L, org.json.JSONArray(pickup["user_loc_session_list"] as String).getJSONObject(0).getLong("timestamp"))
        PoiBaseToggles.setUserLocSessionEnabled(false)

        param.reqType = "drag"
        assertEquals("drag", param.buildParamMap(context)["req_type"])
    }

    @Test
    fun deleteParamFallsBackToThePassengerId() {
        val param = PoiDeleteParam().apply { passengerId = "p7"; poiId = "poi"; placeType = 3 }
        assertEquals(listOf("p7", "poi", 3), param.buildParamMap(context).let { listOf(it["user_id"], it["poiid"], it["place_type"]) })
        param.userId = "u1"
        assertEquals("u1", param.buildParamMap(context)["user_id"])
    }
}
