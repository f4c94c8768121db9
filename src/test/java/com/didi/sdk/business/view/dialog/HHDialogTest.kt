package com.didi.sdk.business.view.dialog

import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.DialogServiceProvider.OnButtonClickListener
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFactory
import com.didi.sdk.business.view.dialog.hh.center_style.HHNoticeDialogFactory
import com.didi.sdk.business.view.databinding.HhLayoutCommonTitlebarBinding
import com.didi.sdk.business.view.databinding.InterceptNoticeDialogLayoutBinding
import com.didi.sdk.business.view.loading.KfLoadingDialogWrapper
import android.view.LayoutInflater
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
class HHDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun button(text: String, primary: Boolean = false) = DialogButtonInfo.Builder().text(text).primary(primary).build()

    private fun show(dialog: AbsDialogFragment): AbsDialogFragment {
        dialog.show(activity.supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun bottomDialogShowsItsInfoAndUpToThreeButtons() {
        val info = DialogInfo.Builder().title("Grab {failed}").content("Taken by another driver").cancelable(false)
            .addButton(button("OK", true)).addButton(button("Later")).addButton(button("Why")).build()
        info.titleHighlightColor = "#FF0000"
        val clicks = mutableListOf<String>()
        val dialog = show((HHDialogFactory().create(info) as AbsDialogFragment).apply {
            onButtonClickListener = OnButtonClickListener { which, btn, _ -> clicks += "$which:${btn.text}" }
        })

        val title = dialog.getTitleView()!!
        assertEquals("Grab failed", title.text.toString())
        val span = (title.text as Spanned).getSpans(0, title.length(), ForegroundColorSpan::class.java).single()
        assertEquals(Color.RED, span.foregroundColor)
        assertEquals("Taken by another driver", dialog.getMsgView()!!.text.toString())
        assertEquals(listOf("OK", "Later", "Why"), (0..2).map { dialog.getButtonByIndex(it)!!.text.toString() })
        assertEquals(Color.WHITE, dialog.getButtonByIndex(0)!!.currentTextColor)
        assertEquals(Color.BLACK, dialog.getButtonByIndex(1)!!.currentTextColor)
        assertFalse(dialog.isCancelable)
        assertEquals(Gravity.BOTTOM, dialog.dialog!!.window!!.attributes.gravity)

        dialog.getButtonByIndex(2)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("3:Why"), clicks)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun countdownButtonOnlyClosesTheDialogWhenItEnds() {
        val cancel = button("Cancel").apply { btnCountDown = 2; onlyCloseForCountDownFinish = true }
        val info = DialogInfo.Builder().title("Order lost").addButton(cancel).build().apply { showHeader = 0 }
        val clicks = mutableListOf<Int>()
        val dialog = show((HHDialogFactory().create(info) as AbsDialogFragment).apply {
            onButtonClickListener = OnButtonClickListener { which, _, _ -> clicks += which }
        })
        assertEquals(View.GONE, dialog.getCloseBtnLayout()!!.visibility)
        assertEquals(View.GONE, dialog.getMsgView()!!.visibility)
        assertEquals("Cancel (2s)", dialog.getButtonByIndex(0)!!.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Cancel (1s)", dialog.getButtonByIndex(0)!!.text.toString())
        assertTrue(dialog.isAdded)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isAdded)
        assertEquals(emptyList<Int>(), clicks)
    }

    @Test
    fun noticeDialogIsCentredWithTheAppsHighlightColour() {
        val info = DialogInfo.Builder().title("Notice").content("Drive safely").addButton(button("Got it", true)).build()
        val dialog = show(HHNoticeDialogFactory().create(info) as AbsDialogFragment)
        assertEquals(Gravity.CENTER, dialog.dialog!!.window!!.attributes.gravity)
        assertEquals(AppInfo.getInstance().highlightColor, dialog.getButtonByIndex(0)!!.currentTextColor)
        assertEquals(View.GONE, dialog.getButtonByIndex(1)!!.visibility)
    }

    @Test
    fun loadingDialogDismissesAfterItsTimeoutUnlessDismissedBefore() {
        val loading = KfLoadingDialogWrapper.newInstance(activity, null, true, true, null)
        loading.show(1000L)
        assertTrue(loading.isShowing())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(loading.isShowing())

        loading.show(1000L)
        loading.dismiss()
        loading.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(loading.isShowing())
    }

    @Test
    fun noticeLayoutAndTitleBarBindTheirViews() {
        val notice = InterceptNoticeDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        assertEquals(notice.root, notice.buttons.parent)
        assertEquals(notice.buttons, notice.secondButton.parent)
        val bar = HhLayoutCommonTitlebarBinding.inflate(LayoutInflater.from(activity))
        bar.ivTitlebarBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dialogsRebuiltWithoutTheirInfoClose() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val info = DialogInfo.Builder().title("Grab failed").addButton(button("OK")).build()
        (HHDialogFactory().create(info) as AbsDialogFragment).show(controller.get().supportFragmentManager, "bottom")
        (HHNoticeDialogFactory().create(info) as AbsDialogFragment).show(controller.get().supportFragmentManager, "notice")
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
