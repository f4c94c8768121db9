package com.didi.sdk.business.core.orderselector

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.view.widgets.ordersorttype.OrderGrabFailDialog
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
class OrderGrabFailDialogTest {

    @Test
    fun cancelButtonCountsDownSixSecondsThenTheDialogCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val retry = DialogButtonInfo.Builder().text("Retry").primary(true).build().apply { type = 1 }
        val cancel = DialogButtonInfo.Builder().text("Cancel").build().apply { type = 2 }
        val info = DialogInfo.Builder().title("Grab failed").content("Taken").addButton(retry).addButton(cancel).build()
        val dialog = OrderGrabFailDialog(info)
        dialog.show(activity.supportFragmentManager, "grabFail")
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()

        assertEquals(0, info.showHeader)
        val button = dialog.getButtonByIndex(1)!!
        assertEquals("Cancel\n6秒后自动关闭", button.text.toString())
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals("Cancel\n1秒后自动关闭", button.text.toString())
        assertTrue(dialog.isAdded)
        looper.idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isAdded)
        assertEquals(listOf(OrderTabType.HH_SELECTOR), FlavorConfig.getTabs())
    }
}
