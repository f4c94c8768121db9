package com.didi.sdk.foundation.hybrid

import androidx.fragment.app.FragmentActivity
import com.didi.onehybrid.container.FusionWebView
import com.didi.sdk.foundation.hybrid.util.WebViewUtils
import com.didi.sdk.foundation.hybrid.view.HybridFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HybridHelperTest {

    @Test
    fun theWebFragmentLoadsItsUrlAndItsWebViewIsTornDownWithIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HybridHelper.getWebFragment("http://127.0.0.1/page") as HybridFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = fragment.view as FusionWebView
        assertEquals("http://127.0.0.1/page", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)

        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertNull(web.parent)
        assertTrue(shadowOf(web).wasDestroyCalled())
        assertFalse(WebViewUtils.destroyFusionWebView(null))
    }
}
