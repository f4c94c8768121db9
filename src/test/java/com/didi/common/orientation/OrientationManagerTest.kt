package com.didi.common.orientation

import android.hardware.Sensor
import android.hardware.SensorManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class OrientationManagerTest {

    @Test
    fun sensorEventsReachListenersSmoothedAndTurnedForLandscape() {
        val app = RuntimeEnvironment.getApplication()
        val sm = app.getSystemService(SensorManager::class.java)
        val sensor = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION)
        shadowOf(sm).addSensor(sensor)
        fun event(azimuth: Float) = SensorEventBuilder.newBuilder().setSensor(sensor)
            .setValues(floatArrayOf(azimuth, 10f, 20f)).build()

        val manager = OrientationManager.getInstance(app)
        val angles = mutableListOf<Float>()
        val listener = OrientationListener { azimuth, magnitude, tilt -> angles += azimuth }
        manager.addListener(listener)
        assertTrue(shadowOf(sm).hasListener(manager))

        manager.onSensorChanged(event(40f)) // a jump of more than 30 degrees is only taken as the new base
        manager.onSensorChanged(event(50f))
        assertEquals(listOf(45f), angles)

        RuntimeEnvironment.setQualifiers("land")
        manager.onOrientationChanged(90)
        manager.onSensorChanged(event(45f))
        assertEquals(315f, angles[1], 0.01f)

        manager.removeListener(listener)
        assertFalse(shadowOf(sm).hasListener(manager))
    }
}
