package com.didi.sdk.tools.utils

import android.view.View
import com.didi.sdk.tools.utils.accessibility.AccessibilityHelper
import com.didi.sdk.tools.utils.ktx.ExtFunctionUtil
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.toPinYin
import com.peltelin.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ToolsUtilsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun timeFormats() {
        assertEquals("02:05", TimeUtils.getFormattedCountdown(125_000L))
        assertEquals("", TimeUtils.formatTime(0L, ""))
        // 2024-01-01 15:59 and 16:01 UTC are either side of midnight in GMT+8
        assertTrue(TimeUtils.isSameDay(1704124740000L, 1704124740000L - 3600_000L))
        assertFalse(TimeUtils.isSameDay(1704124740000L, 1704124860000L))
        assertEquals(System.currentTimeMillis() / 1000.0, TimeUtils.currentTimeSeconds().toDouble(), 1.0)
        assertEquals(java.util.TimeZone.getDefault().id, TimeUtils.getCurrentTimeZone())
    }

    @Test
    fun filesAreSavedReadAndExpired() {
        val dir = File(app.cacheDir, "io").apply { mkdirs() }
        val file = File(dir, "a.txt")
        assertTrue(IOUtil.File.save(" hello \n".toByteArray(), file.path))
        assertEquals("hello", IOUtil.readAsString(file.path))
        assertNull(IOUtil.readAsString(File(dir, "none").path))
        IOUtil.File.deleteExpired(dir) { it < 0 }
        assertTrue(file.exists())
        IOUtil.File.deleteExpired(dir) { true }
        assertFalse(file.exists())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun screenColorAndClicks() {
        assertEquals(720, ScreenUtils.getWindowWidth(app))
        assertEquals(0x19FF0000, ColorUtils.getColorWithAlpha(0xFF0000, 0.1f))
        assertEquals(0xFF00FF00.toInt(), ColorUtils.getColorWithAlphaInt(0x00FF00, 300))
        assertFalse(FastClickUtils.isFastDoubleClick())
        Thread.sleep(5)
        assertTrue(FastClickUtils.isFastDoubleClick())
        Thread.sleep(60)
        assertFalse(FastClickUtils.isFastDoubleClick(50))
    }

    @Test
    fun disabledViewsAreHiddenFromAccessibility() {
        val view = View(app)
        AccessibilityHelper.configAccessibility(AccessibilityHelper.AccessibilityConfig.build { disabledViews = listOf(view) })
        assertEquals(View.IMPORTANT_FOR_ACCESSIBILITY_NO, view.importantForAccessibility)
        assertFalse(view.performAccessibilityAction(android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null))
    }

    @Test
    fun appContextIsSetAtStartAndServesResources() {
        assertSame(app, appContext)
        with(ExtFunctionUtil()) {
            assertEquals(app.getString(R.string.app_name), R.string.app_name.getAsString())
            assertEquals("", 0.getAsString())
            assertEquals(0xFF112233.toInt(), "#112233".parseAsColor())
            assertEquals(7, "nope".parseAsColor(7))
        }
    }

    @Test
    fun chineseToPinyin() {
        assertEquals("zhongguo", "中国".toPinYin(true))
        assertEquals("zhong", "中国".toPinYin(false))
        assertEquals("a1lv", "A1绿".toPinYin(true)?.lowercase())
        assertNull(" ".toPinYin(true))
    }
}
