package com.didi.sdk.tools.widgets

import android.os.Looper
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment.DialogConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleBaseDialogFragmentTest {

    class TestDialog : SimpleBaseDialogFragment()

    private fun show(config: DialogConfig): TestDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = TestDialog().apply { setConfig(config) }
        dialog.show(activity.supportFragmentManager, "test")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun centredDialogTakesItsSizeAndDim() {
        val fragment = show(DialogConfig.build {
            dialogDirection = DialogConfig.DialogDirection.CENTER
            width = 300
            height = 200
            dimAmount = 0.6f
            isCancelable = false
        })
        val lp = fragment.dialog!!.window!!.attributes
        assertEquals(Gravity.CENTER, lp.gravity)
        assertEquals(300, lp.width)
        assertEquals(200, lp.height)
        assertEquals(0.6f, lp.dimAmount)
        assertEquals(R.style.HHCommonCenterNoticeDialogAnimStyle, lp.windowAnimations)
        assertFalse(shadowOf(fragment.dialog).isCancelable)
    }

    @Test
    fun sizeLeftUnsetKeepsTheWindowsOwn() {
        val lp = show(DialogConfig.build { }).dialog!!.window!!.attributes
        assertNotEquals(0, lp.width)
        assertNotEquals(0, lp.height)
    }

    @Test
    fun bottomDialogByDefaultAndBackGoesToItsListener() {
        var backs = 0
        val fragment = show(DialogConfig.build {
            width = -1
            height = -2
            backListener = { backs++; true }
        })
        val dialog = fragment.dialog!!
        assertEquals(Gravity.BOTTOM, dialog.window!!.attributes.gravity)
        assertEquals(-1, dialog.window!!.attributes.width)
        assertTrue(dialog.isShowing)
        dialog.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        assertEquals(1, backs)
        assertTrue(dialog.isShowing)
    }
}
