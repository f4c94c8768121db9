package com.didi.sdk.map.common.base.util

import android.app.Application
import com.didi.sdk.map.mappoiselect.MapEnvironment
import com.didi.sdk.map.mappoiselect.util.MapConfig
import com.didi.sdk.util.ScreenUtils
import com.didichuxing.apollo.sdk.ApolloSdk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.didi.sdk.map.mappoiselect.util.PoiMapUtils as SelectPoiMapUtils

@RunWith(RobolectricTestRunner::class)
class MapLevelAndAdsorbTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val toggles = listOf(
        "map_alter_pickup_point_510", "drag_map_5-1-0", "map_dropoff_confirm_bestview_maplevel_Android",
        "map_homepage_bestview_maplevel_android", "map_bug_fix_reset_control"
    )

    @After
    fun tearDown() {
        toggles.forEach { ApolloSdk.removeToggle(it) }
        MapEnvironment.get().dragTimes = 0
    }

    @Test
    fun snapRangeIsAShareOfTheScreenThatShrinksWithDrags() {
        val screen = ScreenUtils.getScaleSize(app)
        val sync = SensingRangeUtils.syncDepartureSensingType
        assertTrue(SensingRangeUtils.isWithinSensingRange(0.04 * screen, 0, app, sync))
        assertFalse(SensingRangeUtils.isWithinSensingRange(0.06 * screen, 0, app, sync))
        assertFalse(SensingRangeUtils.isWithinSensingRange(-1.0, 0, app, sync))
        assertFalse(PoiMapUtils.isWithinAdsorbRange(0.04 * screen, 1, app))

        ApolloSdk.setToggle("map_alter_pickup_point_510", true, mapOf("max_range" to 0.1, "min_range" to "0.00"))
        assertTrue(SensingRangeUtils.isWithinSensingRange(0.06 * screen, 0, app, sync))
        assertFalse(SensingRangeUtils.isWithinSensingRange(1.0, 2, app, sync))
        assertTrue(SensingRangeUtils.isWithinSensingRange(0.04 * screen, 0, app, SensingRangeUtils.destinationSensingType))
    }

    @Test
    fun departureAdsorbRateFollowsTheDragTimesOfTheEnvironment() {
        ApolloSdk.setToggle("drag_map_5-1-0", true, mapOf("max_range" to "0.08", "middle_range" to "0.02"))
        assertEquals(0.08f, SelectPoiMapUtils.getCurrentAdsorbRate())
        MapEnvironment.get().dragTimes = 1
        assertEquals(0.02f, SelectPoiMapUtils.getCurrentAdsorbRate())
        MapEnvironment.get().dragTimes = 3
        assertEquals(0.05f, SelectPoiMapUtils.getCurrentAdsorbRate())
    }

    @Test
    fun mapLevelsAndFlagsComeFromApolloWithDefaults() {
        assertEquals(17f, MapLevelConfig.getLevelForKey(MapLevelConfig.normalLevelKey))
        assertEquals(14f, MapLevelConfig.getLevelForKey(MapLevelConfig.minLevelKey))
        assertEquals(15f, MapLevelConfig.getPoiOverlayLevel())
        assertEquals(14f, MapConfig.getMapLevel("homepage", true))
        assertEquals(17f, MapConfig.getNormalMapLevel(true, false))
        assertEquals(18f, MapConfig.getPickupConfirmMapLevel())
        assertFalse(MapConfig.isRemoveFenceBeforeRequestEnabled())

        ApolloSdk.setToggle("map_dropoff_confirm_bestview_maplevel_Android", true, mapOf("normal_maplevel" to 16.5))
        ApolloSdk.setToggle("map_homepage_bestview_maplevel_android", true,
            mapOf("min_maplevel" to 12, "min_maplevel_widget" to 11, "normal_maplevel" to 16, "normal_maplevel_widget" to 15))
        ApolloSdk.setToggle("map_bug_fix_reset_control", true, mapOf("remove_fence_before_request" to 1))
        assertEquals(16.5f, MapLevelConfig.getLevelForKey(MapLevelConfig.normalLevelKey))
        assertEquals(11f, MapConfig.getMapLevel("homepage", true))
        assertEquals(12f, MapConfig.getMapLevel("homepage", false))
        assertEquals(14f, MapConfig.getMapLevel("pickupconfirm", false))
        assertEquals(15f, MapConfig.getNormalMapLevel(true, false))
        assertEquals(16f, MapConfig.getNormalMapLevel(true, true))
        assertTrue(MapConfig.isRemoveFenceBeforeRequestEnabled())
        assertFalse(MapConfig.isRemoveRegoReplaceEnabled())
    }
}
