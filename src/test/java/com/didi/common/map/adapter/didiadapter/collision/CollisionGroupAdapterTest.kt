package com.didi.common.map.adapter.didiadapter.collision

import com.didi.common.map.model.LatLng
import com.didi.common.map.model.collision.CollisionMarkerWrapper
import com.didi.common.map.model.collision.CollisionOptions
import com.didi.map.outer.model.CollisionGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class CollisionGroupAdapterTest {

    @Test
    fun markersAndRoutesGoOntoTheMapsCollisionGroup() {
        val group = CollisionGroup()
        val adapter = CollisionGroupAdapter(group)
        assertNull(adapter.addCollisionMarker(null))

        val options = CollisionOptions(LatLng(39.9, 116.3)).apply { type = 2; priority = 5; zIndex = 3 }
        val marker = adapter.addCollisionMarker(options).delegate
        val engineMarker = group.markers.single()
        assertEquals(com.didi.map.outer.model.LatLng(39.9, 116.3), engineMarker.options.position)
        assertEquals(LatLng(39.9, 116.3), marker.position)
        assertEquals(2, marker.type)
        assertEquals(5, marker.priority)
        assertEquals(3, marker.zIndex)
        assertEquals(engineMarker, marker.realObject)

        marker.setVisible(false)
        assertFalse(engineMarker.isVisible)

        val clicks = mutableListOf<String>()
        marker.setClickListener(object : CollisionMarkerWrapper.CollisionClickListener {
            override fun onClick() { clicks += "click" }
            override fun onClickAt(x: Float, y: Float) { clicks += "at $x,$y" }
        })
        assertTrue(marker.isClickable)
        engineMarker.onClickListener.onMarkerClick(engineMarker)
        engineMarker.onClickListener.onCollisionMarkerClickAt(engineMarker, 1f, 2f)
        assertEquals(listOf("click", "at 1.0,2.0"), clicks)

        adapter.addRoute(listOf(LatLng(1.0, 2.0), LatLng(1.5, 2.5)))
        assertEquals(listOf(com.didi.map.outer.model.LatLng(1.0, 2.0), com.didi.map.outer.model.LatLng(1.5, 2.5)), group.routes.single())
        adapter.clearRoutes()
        assertTrue(group.routes.isEmpty())

        marker.remove()
        assertTrue(group.markers.isEmpty())
    }
}
