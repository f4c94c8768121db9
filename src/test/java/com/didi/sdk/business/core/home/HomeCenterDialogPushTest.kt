package com.didi.sdk.business.core.home

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogController
import com.peltelin.driver.AppPush
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeCenterDialogPushTest {

    @After
    fun release() = AppPush.logout()

    private fun deliver(body: String) {
        AppPush.dmc(body)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun centreDialogPushShowsTheDialogOnTheTopScreen() {
        AppPush.startLoggedIn()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shown = { activity.supportFragmentManager.findFragmentByTag("HomeDmcDialogManager -> ") }

        // the receiver is registered for the push dispatcher, which loads it in the background
        AppPush.until({ shown() != null }) { deliver("""{"msg_type":991003,"data":{"imageUrl":"http://127.0.0.1/pop.png","jumpUrl":"kf://home"}}""") }
        val dialog = shown() as HomeCenterDialogController.HomeDmcCenterDialogFragment
        assertNotNull(dialog.view)
        dialog.requireView().findViewById<android.view.View>(R.id.iv_close).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(shown())

        deliver("""{"data":null}""")
        assertNull(shown())
    }
}
