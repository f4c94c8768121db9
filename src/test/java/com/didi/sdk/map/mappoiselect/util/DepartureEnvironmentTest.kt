package com.didi.sdk.map.mappoiselect.util

import android.Manifest
import android.app.Application
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.util.poi
import com.didi.sdk.map.mappoiselect.MapEnvironment
import com.didi.sdk.map.mappoiselect.model.PoiLatLng
import com.didi.sdk.map.mappoiselect.poi.item.PoiItem
import com.didichuxing.bigdata.dp.locsdk.LocDataDef
import com.didichuxing.bigdata.dp.locsdk.LocSdk
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DepartureEnvironmentTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LocSdk.getInstance().setWifiInfos(null)
        MapEnvironment.get().businessType = ""
    }

    @Test
    fun connectedWifiIsSentAsJson() {
        assertEquals("", PoiMapUtils.getConnectedWifiJson())
        val seen = LocDataDef.LocWifiInfo().apply { mac = "11:11"; ssid = "cafe" }
        val connected = LocDataDef.LocWifiInfo().apply { mac = "aa:bb"; ssid = "home"; level = -50; time_diff = 3; connect = true }
        LocSdk.getInstance().setWifiInfos(listOf(seen, connected))
        val json = JSONObject(PoiMapUtils.getConnectedWifiJson())
        assertEquals("aa:bb", json.getString("bssid"))
        assertEquals("home", json.getString("ssid"))
        assertEquals(-50, json.getInt("level"))
        assertEquals(3L, json.getLong("time_diff"))
    }

    @Test
    fun visitorModePermissionAppTypeAndBusinessChecks() {
        assertFalse(PoiMapUtils.hasCoarseLocationPermission(app))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(PoiMapUtils.hasCoarseLocationPermission(app))
        assertTrue(PoiMapUtils.isAllowDisplayInVisitorMode(app, true, false))
        assertFalse(PoiMapUtils.isAllowDisplayInVisitorMode(app, true, true))
        assertEquals("1", PoiMapUtils.getAppType(app))
        assertFalse(PoiMapUtils.isSameBusinessType())
        MapEnvironment.get().businessType = Locale.getDefault().country
        assertTrue(PoiMapUtils.isSameBusinessType())
    }

    @Test
    fun operationsDecideWhetherTheDeparturePointIsGeocodedAgain() {
        assertEquals("rec_poi", PoiMapUtils.normalizeOperation("default", "sug_poi"))
        assertEquals("drag_map", PoiMapUtils.normalizeOperation("default", "change_city"))
        assertEquals("default", PoiMapUtils.normalizeOperation("default", "other"))
        assertTrue(PoiMapUtils.shouldUpdateRgeoPoi("default", null, null))
        assertFalse(PoiMapUtils.shouldUpdateRgeoPoi("default", poi(1.0, 1.0), null))
        assertTrue(PoiMapUtils.shouldUpdateRgeoPoi("back_to_loc", poi(1.0, 1.0), null))
        assertFalse(PoiMapUtils.shouldUpdateRgeoPoi("rec_poi", null, null))
        assertTrue(PoiMapUtils.containsPoiItem(listOf(PoiItem(poi(1.0, 2.0))), poi(1.0, 2.0, "x")))
        assertEquals(LatLng(1.0, 2.0), PoiMapUtils.toLatLng(PoiLatLng().apply { lat = 1.0; lng = 2.0 }))
    }
}
