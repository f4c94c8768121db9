package com.peltelin.driver.app.third.audiorecorder

import android.Manifest
import com.didi.sdk.business.api.push.PushApi
import com.didi.sdk.business.api.push.PushConfig
import com.didi.sdk.business.api.push.PushManager
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushApiProvider
import com.didi.security.onesdk.OneSdkAudioMonitor
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.foundation.spi.ServiceLocator
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.peltelin.driver.AppTestState
import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.other.privacy.PrivacyStore
import okio.ByteString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AudioRecorderInitTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private val recorder get() = ServiceLocator.getService(AudioRecordServiceProvider::class.java).get()

    @Before
    fun setUp() {
        AppTestState.rebind()
        PrivacyStore.instance.isAgreed = true
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        OrderCache.getInstance().saveOrder(NOrderInfo().apply {
            mOrderId = "o7"
            mStatus = NOrderInfo.STATUS_SERVING
            mRecordInfo = NOrderInfo.RecordInfo().apply { flag = 1 }
        })
        app.onCreate()
    }

    @After
    fun tearDown() {
        recorder.stopRecord()
        OrderCache.getInstance().finishOrder()
        ApolloSdk.removeToggle("hhdriver_voice_collect_check_logic_control")
    }

    @Test
    fun appStartRecordsTheServingOrderAndTheRecordPushStartsItAgain() {
        assertTrue(recorder.isInitialized())
        assertEquals(File(app.filesDir, "hh_audio_dir"), AudioRecordBizHolder.getRecordConfig().getRecordDir())
        assertEquals("hh", AudioRecordBizInfo.bizTag)
        assertTrue(recorder.isRecording())
        assertEquals("o7", AudioRecordBizHolder.getLatestRecordOrderId())

        recorder.stopRecord()
        PushManager.getInstance().setConfig(PushConfig.Builder().app(app).pushHost("http://127.0.0.1:9/").build())
        PushManager.getInstance().start()
        val msg = PushMsg.Builder().p_id(1L).type(PushMessageType.kPushMessageTypeUnifyReq.value)
            .payload(ByteString.of(*"""{"msg_type":991004,"orderId":"o7","status":4}""".toByteArray())).build()
        val push = ServiceLocator.getService(PushApi::class.java).get() as PushApiProvider
        for (i in 0 until 100) {
            push.deliver(MsgType.kMsgTypeAppPushMessageReq.value, msg.toByteArray())
            if (recorder.isRecording()) break
            Thread.sleep(20)
        }
        PushManager.getInstance().stop()
        assertTrue(recorder.isRecording())
    }

    @Test
    fun recordingWaitsWhileTheOneSdkRecordsWhenApolloAsksForIt() {
        ApolloSdk.setToggle("hhdriver_voice_collect_check_logic_control", true, null)
        recorder.stopRecord()
        OneSdkAudioMonitor.onAudioStart()
        AudioRecordServingCacheManager.startRecord(AudioRecordServingStartType.TYPE_RECORD_CACHE_INIT)
        assertFalse(recorder.isRecording())
        assertEquals(0, OmegaSDK.getEvents().last { it.id == "tech_voice_collect_check" }.attrs["voice_collect_finished"])

        OneSdkAudioMonitor.onAudioFinish()
        assertTrue(recorder.isRecording())
        assertEquals(1, OmegaSDK.getEvents().last { it.id == "tech_voice_collect_check" }.attrs["voice_collect_finished"])
    }
}
