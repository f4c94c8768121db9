/*
 * Decides whether a serving-time recording start should wait because the OneSDK audio monitor is
 * already recording. When the remote toggle is on, serving recording is idle and OneSDK is busy,
 * it logs and tracks the deferral. It then registers a finish listener and returns true so the
 * caller does not start now. Later the listener tracks completion and calls
 * AudioRecordServingCacheManager.startRecord with the same type.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.safety.onesdk.AudioFinishListener
import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecorder as PushConfig
import com.didi.security.onesdk.OneSdkAudioMonitor
import java.util.HashMap

/**
 * 语音采集检查管理类
 * 开始服务中录音前判断当前OneSDK语音录制是否结束，再决定是否录音
 */
object VoiceCollectCheckManager {

    /**
     * The toggle defaults to false, so without remote config the check is skipped and no start is
     * intercepted.
     */
    private fun getVoiceCollectCheckApolloToggles(): Boolean =
        ApolloConfigService.getInstance().getToggle(
            "hhdriver_voice_collect_check_logic_control",
            false
        ).allow()

    /**
     * 若服务中还没开启录音，onesdk正在录音，服务中录音开启延后处理
     * @return 是否拦截本次开始录音
     */
    fun voiceCollectIntercept(type: String): Boolean {

        // 禁用逻辑则直接返回始终允许录音
        if (!getVoiceCollectCheckApolloToggles()) {
            return false
        }

        if (!PushConfig.getInstance().isRecording() && OneSdkAudioMonitor.isAudioRecording()) {
            AudioRecorderInitHelper.log(
                "AudioRecordServingCacheManager -> serving not recording && onesdk audio is recording, startRecord delay： ${type}，wait onesdk audio finish, then start record"
            )
            trackEvent(0)
            OneSdkAudioMonitor.addAudioFinishListener(AudioFinishListener { startRecordAfterAudioFinished(type) })
            return true
        }
        return false
    }

    // OneSDK 录音结束后开启服务中录音
    private fun startRecordAfterAudioFinished(type: String) {
        AudioRecorderInitHelper.log(
            "AudioRecordServingCacheManager -> onesdk audio finished, ready start record"
        )
        trackEvent(1)
        AudioRecordServingCacheManager.startRecord(type)
    }

    // 上报语音采集检查埋点
    private fun trackEvent(isFinished : Int) {
        val params: MutableMap<String, Any> = HashMap()
        // voice_collect_finished is 0 when a start is deferred and 1 after OneSDK finishes.
        // voice_collect_status reads OneSDK's recording state at the moment of reporting.
        params["voice_collect_finished"] = isFinished
        params["voice_collect_status"] =
            if (OneSdkAudioMonitor.isAudioRecording()) 1 else 0
        OmegaTracker.getInstance()
            .track("tech_voice_collect_check", params)
    }
}
