package com.peltelin.driver.ui.dialog

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.recommendpsg.model.RecommendPsgResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServingPopupDialogTest {

    @Test
    fun popupShowsThePageFullBrightWithTheServersCloseTextAndClosesOnClick() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val style = RecommendPsgResponse.StyleInfo(text = "知道了", textColor = "#123456")
        ServingPopupDialogFragment.startFragment(
            RecommendPsgResponse.Data(webUrl = "https://h5.example/popup", ratio = 1.2f, styleInfo = style)
        )
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.single() as ServingPopupDialogFragment
        val page = dialog.childFragmentManager.findFragmentById(R.id.serving_dialog) as ServingPopupWebViewFragment
        val view = page.requireView()
        val close = view.findViewById<TextView>(R.id.iv_close)
        assertEquals("知道了", close.text.toString())
        assertEquals(0xFF123456.toInt(), close.currentTextColor)
        assertEquals("https://h5.example/popup", shadowOf(view.findViewById<View>(R.id.layout_web_view)
            .let { (it as android.view.ViewGroup).getChildAt(0) as WebView }).lastLoadedUrl)
        assertEquals(1.0f, activity.window.attributes.screenBrightness)

        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        assertEquals(-1.0f, activity.window.attributes.screenBrightness)
        assertEquals("hh_serving_recommend_psg_dialog_close_ck", OmegaSDK.getEvents().last().id)
    }

    @Test
    fun popupRebuiltWithTheScreenShowsItsPageAgain() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ServingPopupDialogFragment.startFragment(RecommendPsgResponse.Data(webUrl = "https://h5.example/popup", ratio = 1f))
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = controller.get().supportFragmentManager.fragments.single() as ServingPopupDialogFragment
        val page = dialog.childFragmentManager.findFragmentById(R.id.serving_dialog) as ServingPopupWebViewFragment
        page.requireView().findViewById<View>(R.id.iv_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
    }
}
