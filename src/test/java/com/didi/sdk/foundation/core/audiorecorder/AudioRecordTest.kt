package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import android.os.Looper
import android.telephony.TelephonyManager
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.audiorecorder.service.multiprocess.client.AudioRecordService
import com.didi.sdk.foundation.core.audiorecorder.ace.AudioRecordAceHelper
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizAudioUploaderDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizEventTrackerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizLoggerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizOrderServingManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizPassportManagerDelegate
import com.didi.sdk.foundation.core.audiorecorder.delegate.BizTtsServiceDelegate
import com.didi.sdk.foundation.core.audiorecorder.util.CallStateReceiver
import com.didi.sdk.foundation.core.audiorecorder.recorder.ExtendRecordControlApollo
import com.didichuxing.apollo.sdk.ApolloSdk
import org.junit.Assert.assertArrayEquals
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioRecordTest {

    private val events = mutableListOf<String>()
    private var loginListener: BizPassportManager.LoginStateChangedListener? = null
    private val ttsListeners = mutableSetOf<TtsService.TtsListener>()

    private val passport = object : BizPassportManager {
        override fun getUserBusinessId() = "260"
        override fun getUserId() = "u1"
        override fun getUserPhone() = null
        override fun getUserToken() = null
        override fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
            loginListener = listener
        }

        override fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
            loginListener = null
        }
    }
    private val tts = object : TtsService {
        override fun registerTtsListener(listener: TtsService.TtsListener) {
            ttsListeners += listener
        }

        override fun unregisterTtsListener(listener: TtsService.TtsListener) {
            ttsListeners -= listener
        }
    }
    private val dispatcher = AudioRecordListenerDispatcher({ passport }, { null }, { null }, { tts })

    private val recordConfig = object : AudioRecordConfig {
        override fun getRecordDir() = File(RuntimeEnvironment.getApplication().filesDir, "audio")
        override fun getSampleRate() = 16000
        override fun getBitRate() = 32000
        override fun getMaxFileSize() = 1L shl 20
        override fun getAudioFormat() = "pcm"
        override fun getUploadUrl() = "http://127.0.0.1/upload"
        override fun getSceneName() = "trip"
        override fun getRecordSource() = "driver"
        override fun getBizName() = "kf"
        override fun getBizType() = "1"
        override fun getBizSource() = "app"
    }

    @Before
    fun initHolder() {
        AudioRecordBizHolder.doInit(
            { RuntimeEnvironment.getApplication() }, { true }, BizLoggerDelegate { null },
            BizEventTrackerDelegate { { id: String, p: Map<String, Any?> -> events += "$id$p" }.let { f ->
                object : com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizEventTracker {
                    override fun trackEvent(eventId: String, params: Map<String, Any?>) = f(eventId, params)
                }
            } },
            dispatcher,
            recordConfig,
            BizPassportManagerDelegate { passport }, BizOrderServingManagerDelegate { null }, BizAudioUploaderDelegate { null }
        )
    }

    @Test
    fun recorderEventsFanOutToRegisteredListenersAndSetTheFlags() {
        val got = mutableListOf<String>()
        val state = object : AudioRecordStateListener {
            override fun onAudioRecordStart() { got += "start" }
            override fun onAudioRecordResume() { got += "resume" }
            override fun onAudioRecordPause() { got += "pause" }
            override fun onAudioRecordStop() { got += "stop" }
        }
        val upload = object : AudioRecordUploadListener {
            override fun onSuccess(record: AudioRecordUploadListener.SimpleRecord) { got += "uploaded:" + record.orderId }
            override fun onFail(record: AudioRecordUploadListener.SimpleRecord, errNo: Int, throwable: Throwable?) { got += "failed:$errNo" }
        }
        dispatcher.doInit()
        dispatcher.registerRecordStateListener(state)
        dispatcher.registerAudioUploadListener(upload)
        val flags = AudioRecordBizHolder.getRecordFlags()

        loginListener!!.onLoginStateChanged(true)
        dispatcher.onStart()
        assertTrue(flags.isLogin && flags.isRecording)
        dispatcher.onPause()
        assertFalse(flags.isRecording)
        dispatcher.onFail(RecordResult().apply { orderId = "o1" }, 500, null)
        dispatcher.unregisterRecordStateListener(state)
        dispatcher.onStop()
        dispatcher.onSuccess(RecordResult().apply { orderId = "o2" })

        assertEquals(listOf("start", "pause", "failed:500", "uploaded:o2"), got)
        assertEquals(listOf("kf_audio_record_login_state{login=true}"), events.take(1))
        dispatcher.deInit()
        assertEquals(null, loginListener)
    }

    @Test
    fun ttsAudioIsWrittenIntoTheRecorderUntilTheTaskStops() {
        val helper = AudioRecordAceHelper(BizTtsServiceDelegate { tts })
        helper.doInit()
        val pcm = byteArrayOf(1, 2, 3, 4)
        ttsListeners.single().onTtsStart(7, pcm, 4)
        settle()
        assertArrayEquals(pcm, AudioRecordService.instance.writtenData)
        assertTrue(AudioRecordService.instance.isWriting)

        ttsListeners.single().onTtsStop(7)
        ttsListeners.single().onTtsStart(7, byteArrayOf(9), 1)
        settle()
        assertFalse(AudioRecordService.instance.isWriting)
        assertArrayEquals(pcm, AudioRecordService.instance.writtenData)
        helper.deInit()
        assertTrue(ttsListeners.isEmpty())
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(200)
    }

    @Test
    fun callStateCountsRingingAndOffHookAsCalling() {
        val app = RuntimeEnvironment.getApplication()
        val tm = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        tm.setCallState(TelephonyManager.CALL_STATE_RINGING)
        assertTrue(CallStateReceiver.isCalling(app))
        tm.setCallState(TelephonyManager.CALL_STATE_OFFHOOK)
        assertTrue(CallStateReceiver.isCalling(app))
        tm.setCallState(TelephonyManager.CALL_STATE_IDLE)
        assertFalse(CallStateReceiver.isCalling(app))
    }

    @Test
    fun recordEndRefineFollowsItsToggle() {
        ApolloSdk.setToggle("hhdriver_order_delay_record_end_time_refine", false, null)
        assertFalse(ExtendRecordControlApollo.getExtendRecordControlApollo())
        ApolloSdk.setToggle("hhdriver_order_delay_record_end_time_refine", true, null)
        assertTrue(ExtendRecordControlApollo.getExtendRecordControlApollo())
    }
}
