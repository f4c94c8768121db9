package com.didi.sdk.foundation.map

import android.view.ViewGroup
import android.widget.TextView
import com.didi.map.outer.map.DMarker
import com.didi.map.outer.map.DidiMap
import com.didi.map.outer.model.LatLng
import com.didi.map.outer.model.hundredseventythreegkqqk
import com.didi.map.outer.model.hundredseventythreejwncwc
import com.didi.sdk.foundation.map.xmaprouter.marker.ViewMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewMarkerTest {

    @Test
    fun aViewBecomesAMarkerAndItsClicksAreForwardedUnlessIgnored() {
        val map = DidiMap { hundredseventythreegkqqk(it) }
        val clicked = mutableListOf<hundredseventythreegkqqk>()
        val listener = object : DidiMap.hundredseventythreewlwozcw {
            override fun onMarkerClick(marker: DMarker) = false
            override fun hundredseventythreegnlprck(marker: hundredseventythreegkqqk): Boolean { clicked += marker; return true }
        }
        val builder = ViewMarker.MarkerBuilder().setMap(map).setPosition(LatLng(30.0, 104.0))
            .setVisible(true).setZIndex(7).setClickListener(listener)
        val view = TextView(RuntimeEnvironment.getApplication()).apply {
            text = "3 min"
            layoutParams = ViewGroup.LayoutParams(80, 40)
        }

        val marker = builder.build().addMarker(view)
        val options: hundredseventythreejwncwc = marker.options
        assertEquals(7, options.zIndex)
        assertTrue(options.visible)
        assertEquals(0.5f, options.anchorY)
        assertTrue(options.icon.bitmap.width > 0)
        assertFalse(marker.clickListener.onMarkerClick(marker))
        assertEquals(listOf(marker), clicked)

        val silent = builder.build().addNonClickableMarker(view)
        silent.clickListener.onMarkerClick(silent)
        assertEquals(listOf(marker), clicked)
    }
}
