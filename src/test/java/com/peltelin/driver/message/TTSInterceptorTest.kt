package com.peltelin.driver.message

import android.content.Context
import android.media.AudioManager
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.OnlineStateParams
import com.didi.sdk.business.core.carstatus.api.OnlineStateServiceHelper
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didichuxing.foundation.spi.ServiceLoader
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TTSInterceptorTest {

    @Test
    fun messageSpeechIsHeldInACallWhileServingUnlessUrgentAndWhileOnlineWithSound() {
        OrderCache.getInstance().finishOrder()
        if (OnlineStateServiceHelper.getInstance().isOnline()) OnlineStateServiceHelper.getInstance().switchOnlineState(OnlineStateParams(1))
        val tts = ServiceLoader.load(MsgTTSInterceptorServiceProvider::class.java).get()
        val audio = RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
        assertFalse(tts.isIntercepted(false))

        audio.mode = AudioManager.MODE_IN_CALL
        assertTrue(tts.isIntercepted(true))
        audio.mode = AudioManager.MODE_NORMAL

        OrderCache.getInstance().saveOrder(NOrderInfo().apply { mOrderId = "t1"; mStatus = NOrderInfo.STATUS_SERVING })
        assertTrue(tts.isIntercepted(false))
        assertFalse(tts.isIntercepted(true))
        OrderCache.getInstance().finishOrder()

        OnlineStateServiceHelper.getInstance().switchOnlineState(OnlineStateParams(1))
        try {
            assertTrue(tts.isIntercepted(false))
            audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            assertFalse(tts.isIntercepted(false))
        } finally {
            OnlineStateServiceHelper.getInstance().switchOnlineState(OnlineStateParams(1))
        }
    }
}
