package com.didi.sdk.business.core.carstatus

import android.os.Bundle
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.carstatus.api.OnlineStateServiceHelper
import com.didi.sdk.business.core.carstatus.api.boom.IOrderBoomInterceptBizController
import com.didi.sdk.business.core.carstatus.api.boom.model.HookInfoBoom
import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.business.core.carstatus.intercept.OrderBoomInterceptDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class OrderBoomInterceptDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun show(countDown: Long): OrderBoomInterceptDialog {
        val privileges = listOf(HookInfoBoom.PrivilegeInfo("Double fare", "Up to 2x", listOf(TagInfo("hot"))))
        OrderBoomInterceptDialog.show(activity, HookInfoBoom(1, "o1", "Boom ends in %s", countDown, privileges, "Go offline", "Stay"))
        looper.idle()
        return activity.supportFragmentManager.fragments.single() as OrderBoomInterceptDialog
    }

    private fun OrderBoomInterceptDialog.view(id: Int) = requireView().findViewById<TextView>(id)

    @Test
    fun countdownTitlePrivilegesAndButtonsToggleOnlineOrGoToTheListener() {
        val dialog = show(65)
        assertTrue(OrderBoomInterceptDialog.bizController.isIntercepted())
        val first = dialog.view(R.id.hh_title).text.toString()
        assertTrue(first, first.matches(Regex("Boom ends in 01:0[45]")))
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("Boom ends in 01:0${first.last() - 2}", dialog.view(R.id.hh_title).text.toString())
        assertEquals(1, dialog.requireView().findViewById<RecyclerView>(R.id.hh_recycler_view).adapter!!.itemCount)
        // The config form of SimpleBaseDialogFragment: full width at the bottom, not cancelable
        val window = dialog.dialog!!.window!!.attributes
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, window.width)
        assertEquals(Gravity.BOTTOM, window.gravity)

        // No listener: the left button switches the online state, and the dialog closes
        val online = OnlineStateServiceHelper.getInstance().isOnline()
        dialog.view(R.id.hh_left_button).performClick()
        looper.idle()
        assertEquals(!online, OnlineStateServiceHelper.getInstance().isOnline())
        assertFalse(OrderBoomInterceptDialog.bizController.isIntercepted())
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())

        // A listener hears the buttons; the end of the countdown acts as the close button
        val clicks = mutableListOf<Int>()
        OrderBoomInterceptDialog.bizController.proxyInterceptDialogListener(object : IOrderBoomInterceptBizController.OnDialogListener {
            override fun onButtonClick(type: Int, bundle: Bundle) { clicks += type }
        })
        try {
            show(3)
            looper.idleFor(Duration.ofSeconds(4))
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
            show(60).dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            looper.idle()
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
            show(60).view(R.id.hh_right_button).performClick()
            assertEquals(listOf(1, 1, 3), clicks)
            assertEquals(!online, OnlineStateServiceHelper.getInstance().isOnline())
        } finally {
            OrderBoomInterceptDialog.bizController.proxyInterceptDialogListener(null)
        }
    }

    @Test
    fun dialogRebuiltWithoutItsHookInfoCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        OrderBoomInterceptDialog.show(controller.get(), HookInfoBoom(1, title = "Boom"))
        looper.idle()
        controller.recreate()
        looper.idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
