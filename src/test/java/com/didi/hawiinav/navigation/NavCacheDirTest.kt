package com.didi.hawiinav.navigation

import android.os.Environment
import com.didi.hawiinav.core.engine.car.CarEngine
import com.didi.hawiinav.core.location.LocSource
import com.didi.hawiinav.route.model.RouteLine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NavCacheDirTest {

    private val source = LocSourceImpl()
    private val provider = object : RouteProvider {
        override fun isEnabled() = true
        override fun getLocSource(): LocSource = source
        override fun getEngine(): CarEngine? = null
    }

    @Test
    fun cacheDirSitsUnderTheStorageRootAndTheCoreReadsTheProvidersSource() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val dir = NavCacheDir()
        dir.init(provider, RuntimeEnvironment.getApplication())

        val expected = Environment.getExternalStorageDirectory().absolutePath + "/hawii/nv"
        assertEquals(expected, dir.cacheDir)
        assertTrue(File(expected).isDirectory)
        assertTrue(dir.isEnabled)
        assertSame(source, dir.createCore().source)
        assertEquals("上车点", NavCacheDir.getPointName(NavCacheDir.TYPE_PICKUP))

        val line = RouteLine()
        assertSame(line, RouteStatus { line }.route)
    }

    @Test
    fun withoutStorageThereIsNoCacheDir() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED)
        val dir = NavCacheDir()
        dir.init(provider, RuntimeEnvironment.getApplication())
        assertNull(dir.cacheDir)
        assertTrue(dir.isEnabled)
        assertSame(source, dir.createCore().source)
    }
}
