package com.didi.sdk.business.core.home

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didi.sdk.business.core.home.component.widgets.sfcguide.SFCGuideDialog
import com.didi.sdk.business.core.home.util.BannerOmegaControlApollo
import com.didichuxing.apollo.sdk.ApolloSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SfcGuideAndBannerOmegaTest {

    @Test
    fun guideDialogShowsFullScreenOnTheTopScreenUntilKnown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var known = 0
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            override fun onClickIKnown() { known++ }
        })
        ShadowLooper.idleMainLooper()
        val tag = SFCGuideDialog::class.java.name
        val dialog = (activity.supportFragmentManager.findFragmentByTag(tag) as SFCGuideDialog).dialog!!
        assertEquals(Gravity.CENTER, dialog.window!!.attributes.gravity)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.window!!.attributes.width)
        dialog.findViewById<android.view.View>(R.id.btn_known).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, known)
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun bannerOmegaToggleIsStoredForTheNextStart() {
        val now = BannerOmegaControlApollo.getBannerOmegaControl()
        ApolloSdk.setToggle("hhdriver_banner_omega_control", true, null)
        assertEquals(now, BannerOmegaControlApollo.getBannerOmegaControl())
        val store = KVStorageServiceManager.getInstance().getStorage("banner_omega_control")
        assertTrue(store.getBoolean("BANNER_OMEGA_CONTROL", false))
        ApolloSdk.setToggle("hhdriver_banner_omega_control", false, null)
        assertFalse(store.getBoolean("BANNER_OMEGA_CONTROL", true))
        ApolloSdk.removeToggle("hhdriver_banner_omega_control")
    }

    @Test
    fun guideStaysShownWhenTheScreenIsRebuiltAndStillCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        SFCGuideDialog.show(object : SFCGuideDialog.OnOperateListener {
            override fun onClickIKnown() {}
        })
        ShadowLooper.idleMainLooper()
        controller.recreate()
        ShadowLooper.idleMainLooper()
        val tag = SFCGuideDialog::class.java.name
        val dialog = controller.get().supportFragmentManager.findFragmentByTag(tag) as SFCGuideDialog
        dialog.dialog!!.findViewById<android.view.View>(R.id.btn_known).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(controller.get().supportFragmentManager.findFragmentByTag(tag))
    }
}
