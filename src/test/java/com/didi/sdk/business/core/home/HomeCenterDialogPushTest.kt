package com.didi.sdk.business.core.home

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.business.core.home.component.widgets.banner.HomeCenterDialogController
import com.didi.sdk.business.core.home.push.HomeCenterDialogDmcMsgReceiver
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.didi.sdk.push.PushApiProvider
import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.foundation.spi.ServiceLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeCenterDialogPushTest {

    private val push = PushManager.getInstance()

    @After
    fun release() {
        push.release()
        push.setConfig(null)
    }

    private fun deliver(body: String): Int {
        val server = ServiceLocator.getService(PushApi::class.java).get() as PushApiProvider
        val n = server.deliver(UnifyReq.Builder().msg_type("991003").msg_body(body).build())
        ShadowLooper.idleMainLooper()
        return n
    }

    @Test
    fun centreDialogPushShowsTheDialogOnTheTopScreen() {
        ActivityStackManager.getInstance().init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        push.setConfig(PushConfig.Builder().app(RuntimeEnvironment.getApplication()).pushHost("127.0.0.1").build())
        push.start()
        // the receiver is registered for the push dispatcher
        val receiver = ServiceLoader.load(DmcDiPushListener::class.java).single { it is HomeCenterDialogDmcMsgReceiver }
        push.addObserver(receiver)

        assertEquals(1, deliver("""{"data":null}"""))
        assertNull(activity.supportFragmentManager.findFragmentByTag("HomeDmcDialogManager -> "))

        assertEquals(1, deliver("""{"data":{"imageUrl":"http://127.0.0.1/pop.png","jumpUrl":"kf://home"}}"""))
        val shown = activity.supportFragmentManager.findFragmentByTag("HomeDmcDialogManager -> ")
                as HomeCenterDialogController.HomeDmcCenterDialogFragment
        assertNotNull(shown.view)
        shown.requireView().findViewById<android.view.View>(R.id.iv_close).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("HomeDmcDialogManager -> "))
        push.removeObserver(receiver)
    }
}
