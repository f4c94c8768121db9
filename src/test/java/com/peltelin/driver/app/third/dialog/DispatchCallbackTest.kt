package com.peltelin.driver.app.third.dialog

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.home.HomeRequestTrigger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.peltelin.driver.AppTestState
import com.peltelin.driver.app.third.toast.ToastInitHelper
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DispatchCallbackTest {

    @Before
    fun setUp() {
        AppTestState.rebind()
        ToastInitHelper.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun successRefreshesHomeAndFailureToastsTheServersMessage() {
        val button = DialogServiceProvider.DialogInfo.DialogButtonInfo().apply {
            extraParams = DialogServiceProvider.DialogInfo.DialogButtonInfo.ExtraParams().apply { eventType = 1 }
        }
        val callback = DispatchCallback(button)

        callback.onSuccess(null)
        ShadowLooper.idleMainLooper()
        assertEquals(4, HomeRequestTrigger.requests.value)

        callback.onFail(BaseNetResponse(1, "dispatch refused"))
        ShadowLooper.idleMainLooper()
        assertEquals("dispatch refused", ShadowToast.getTextOfLatestToast())
    }
}
