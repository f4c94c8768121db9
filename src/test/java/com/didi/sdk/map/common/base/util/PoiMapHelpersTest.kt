package com.didi.sdk.map.common.base.util

import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.didi.common.map.Map
import com.didi.common.map.MapVendor
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker
import com.didi.sdk.map.common.base.poi.model.PoiWrapper
import com.didi.sdk.map.common.base.poi.select.PoiHolder
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView
import com.didi.sdk.map.mappoiselect.util.GeoMath
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.peltelin.driver.AppTestState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Locale

fun poi(lat: Double, lng: Double, name: String = "P") = RpcPoi().apply {
    base_info = RpcPoiBaseInfo().apply { this.lat = lat; this.lng = lng; displayname = name }
}

@RunWith(RobolectricTestRunner::class)
class PoiMapHelpersTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val locale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(locale)

    @Test
    fun geoMathMeasuresAndComparesPoints() {
        assertEquals(1111.9, GeoUtils.calcDistance(116.0, 39.0, 116.0, 39.01), 0.5)
        assertEquals(GeoUtils.calcDistance(116.0, 39.0, 116.3, 39.2), GeoMath.getSphericalDistance(116.0, 39.0, 116.3, 39.2), 1e-6)
        assertTrue(GeoUtils.isNear(LatLng(39.0, 116.0), LatLng(39.000005, 116.0)))
        assertFalse(GeoUtils.isNear(LatLng(39.0, 116.0), LatLng(39.0001, 116.0)))
        assertTrue(GeoUtils.isSamePoi(poi(39.0, 116.0, "A"), poi(39.0, 116.0, "B")))
        assertEquals("wgs84", GeoUtils.getCoordType(MapVendor.GOOGLE))
        assertEquals("gcj02", GeoUtils.getCoordType(MapVendor.DIDI))
    }

    @Test
    fun poiListsAreSearchedByPlaceAndName() {
        val a = poi(39.0, 116.0, "A")
        assertTrue(PoiMapUtils.containsPoi(listOf(a), poi(39.0, 116.0, "B")))
        assertFalse(PoiMapUtils.containsSameNamedPoi(listOf(a), poi(39.0, 116.0, "B")))
        assertTrue(PoiMapUtils.containsSameNamedPoi(listOf(poi(1.0, 1.0), a), poi(39.0, 116.0, "A")))
        assertSame(a, PoiMapUtils.findPoiAtLocation(listOf(poi(1.0, 1.0), a), LatLng(39.000001, 116.0)))
        val wrapper = PoiWrapper(a)
        assertSame(wrapper, PoiMapUtils.findPoiWrapper(listOf(PoiWrapper(poi(1.0, 1.0)), wrapper), poi(39.0, 116.0)))
        assertFalse(PoiMapUtils.containsPoiWrapper(emptyList(), a))
        assertEquals("${a}\n", PoiMapUtils.joinPoiStrings(listOf(a, null)))
    }

    @Test
    fun bubbleTextBreaksChineseAtTenAndEnglishAtAWordWithinTwenty() {
        val box = intArrayOf(-1)
        Locale.setDefault(Locale.CHINA)
        assertEquals("北京市海淀区中关村软\n件园二期西区", PoiMapUtils.breakLine("北京市海淀区中关村软件园二期西区", box))
        assertArrayEquals(intArrayOf(2), box)
        assertEquals("北京市海淀区中关村\n(软件园二期西区东门...", PoiMapUtils.breakLine("北京市海淀区中关村(软件园二期西区东门北侧停车场)", box))
        Locale.setDefault(Locale.US)
        assertEquals("Beijing Capital \nInternational Air...", PoiMapUtils.breakLine("Beijing Capital International Airport", box))
        assertEquals("Terminal 3", PoiMapUtils.breakLine("Terminal 3", box))
        assertTrue(PoiMapUtils.isHexColor("#80FF00AA"))
        assertFalse(PoiMapUtils.isHexColor("#FF00A"))
    }

    @Test
    fun channelLocationAndCoordinateComeFromTheHost() {
        AppTestState.rebind() // the location client of an earlier test's app
        assertEquals("1", PoiMapUtils.getChannelCode(app))
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9; longitude = 116.4; time = 1000L
        })
        assertEquals(LatLng(39.9, 116.4), PoiMapUtils.getCurrentLatLng(app))
        val map = Map()
        CameraUtils.moveCamera(map, LatLng(31.2, 121.5))
        val param = PoiMapUtils.buildCoordinateParam(map)
        assertEquals(LatLng(31.2, 121.5), param.latLng)
        assertEquals("gcj02", param.coordinateType)
    }

    @Test
    fun cameraMovesSetCentreAndZoomOnTheMap() {
        val map = Map()
        val p = LatLng(39.9, 116.4)
        CameraUtils.moveCameraWithOptions(map, p, false, true)
        assertEquals(p, map.cameraPosition.target)
        assertEquals(18f, map.cameraPosition.zoom)
        CameraUtils.moveCameraToZoom(map, p, false, 16f)
        assertEquals(16f, map.cameraPosition.zoom)
        CameraUtils.moveCameraToZoom(map, p, true, 0f)
        assertEquals(15f, map.cameraPosition.zoom)
        CameraUtils.moveCameraSimple(map, LatLng(40.0, 116.0), true)
        assertEquals(LatLng(40.0, 116.0), map.cameraPosition.target)
        assertEquals(15f, map.cameraPosition.zoom)
    }

    @Test
    fun markerAnimationEndReportsThePoiReachedOnlyWhenTheCameraIsThere() {
        val map = Map()
        var listener: CommonPoiSelectMarkerView.AnimationListener? = null
        val marker = HpCommonPoiMarker { listener = it }
        var reached = 0
        val holder = object : PoiHolder {
            override fun getSelectedPoi() = poi(39.9, 116.4)
            override fun isEnabled() = true
            override fun onPoiReached() { reached++ }
        }
        CameraUtils.moveCameraSimple(map, LatLng(39.9, 116.4), false)
        CameraUtils.runMarkerAction(map, marker, holder, 200)
        assertNull(listener)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        listener!!.onAnimationEnd()
        assertEquals(1, reached)
        CameraUtils.moveCameraSimple(map, LatLng(39.91, 116.4), false)
        listener!!.onAnimationEnd()
        assertEquals(1, reached)
    }
}
