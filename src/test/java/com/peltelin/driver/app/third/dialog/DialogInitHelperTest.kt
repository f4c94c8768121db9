package com.peltelin.driver.app.third.dialog

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.DialogServiceHolder
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.dialog.hh.base.AbsDialogFragment
import com.didi.sdk.foundation.net.NetConfig
import com.didi.sdk.foundation.net.awaitAnswer
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.DriverApplication
import com.peltelin.driver.app.third.toast.ToastInitHelper
import com.peltelin.driver.other.privacy.PrivacyStore
import com.didichuxing.omega.sdk.init.OmegaSDK
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DialogInitHelperTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        NetConfig.get().host = null
    }

    @Test
    fun aDispatchButtonOfTheDialogServiceSendsTheDispatchRequestReportsTheResultAndTellsTheApp() {
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        val app = RuntimeEnvironment.getApplication() as DriverApplication
        app.onCreate()
        ToastInitHelper.init(app)
        server.enqueue(MockResponse().setBody("""{"errno":3,"errmsg":"feature refused"}"""))
        server.start()
        NetConfig.get().host = server.url("/").toString()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val info = DialogInfo.Builder().title("t").build().apply {
            button = listOf(DialogInfo.DialogButtonInfo().apply {
                text = "OK"
                callbackUrl = "gulfstream/dUpdateDriverFeature"
                extraParams = DialogInfo.DialogButtonInfo.ExtraParams()
            })
        }
        DialogServiceHolder.getInstance().showDialog(activity, info)
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog_service") as AbsDialogFragment
        dialog.getButtonByIndex(0)!!.performClick()

        assertEquals("/gulfstream/dUpdateDriverFeature", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        assertEquals("feature refused", awaitAnswer { ShadowToast.getTextOfLatestToast() })
        assertEquals(0, OmegaSDK.getEvents().last { it.id == "hh_dispatch_request_result" }.attrs["result"])
    }
}
