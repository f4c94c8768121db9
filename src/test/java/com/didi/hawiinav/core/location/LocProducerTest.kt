package com.didi.hawiinav.core.location

import com.didi.hawiinav.navigation.LocSourceImpl
import com.didi.hawiinav.route.model.RouteLine
import com.didi.map.model.NavState
import com.didi.map.outer.model.LatLng
import com.didi.navi.outer.navigation.LocationRecorder
import com.didi.navi.outer.navigation.NaviLocation
import com.didichuxing.bigdata.dp.locsdk.DIDILocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocProducerTest {

    private fun fix(lat: Double, time: Long, provider: String = DIDILocation.PROVIDER_GPS) = NaviLocation().apply {
        latitude = lat
        longitude = 116.3
        timestamp = time
        this.provider = provider
        accuracy = 5f
        speed = 12f
        direction = 90f
        satelliteCount = 9
        buildingId = "b1"
    }

    @Test
    fun fixesReachTheObserverAsNavStates() {
        val source = LocSourceImpl()
        val producer = LocProducer(source)
        val states = mutableListOf<NavState>()
        producer.start { states += it }

        val first = fix(39.9, 1000)
        source.onLocationChanged(first, 0, "")
        source.onLocationChanged(fix(39.9, 1500), 0, "") // same place within 700 ms
        source.onLocationChanged(fix(39.91, 1600, DIDILocation.PROVIDER_WIFI), 0, "")
        source.onLocationChanged(fix(39.92, 3000), 1, "") // an error fix
        source.onLocationChanged(fix(95.0, 4000), 0, "") // invalid

        assertEquals(listOf(39.9, 39.91), states.map { it.latitude })
        with(states[0]) {
            assertEquals(2, stepIndex)
            assertEquals(5f, accuracy)
            assertEquals(12f, speed)
            assertEquals(90f, direction)
            assertEquals(9, satelliteCount)
            assertEquals("b1", buildingId)
            assertEquals(1, providerType)
        }
        assertEquals(3, states[1].providerType)
        assertSame(first, LocationRecorder.getRecords().first { it.latitude == 39.9 })

        producer.stop()
        source.onLocationChanged(fix(39.95, 9000), 0, "")
        assertEquals(2, states.size)
    }

    @Test
    fun withoutAFixTheRoutesFirstPointHeadsToTheNextDistinctPoint() {
        val producer = LocProducer(LocSourceImpl())
        val line = RouteLine().apply {
            points = listOf(LatLng(39.9, 116.3), LatLng(39.9, 116.3), LatLng(39.9, 116.4))
        }
        val state = producer.getLocation(line)
        assertEquals(39.9, state.latitude, 0.0)
        assertEquals(90f, state.direction, 0.1f)

        val north = RouteLine().apply { points = listOf(LatLng(39.9, 116.3), LatLng(40.0, 116.3)) }
        assertEquals(360f, producer.getLocation(north).direction, 0f) // heading 0 counts as 360
        assertNull(producer.getLocation(RouteLine().apply { points = listOf(LatLng(1.0, 1.0)) }))
    }
}
