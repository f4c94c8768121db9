package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.fragment.app.FragmentActivity

/**
 * 行程录音服务
 */
interface AudioRecordServiceProvider {
    fun init(recordConfig: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig)
    fun isInitialized(): Boolean
    fun isRecording(): Boolean
    fun startRecord()
    fun startRecord(durationInMillis: Long)
    fun pauseRecord()
    fun stopRecord()
    fun registerRecordDurationListener(listener: AudioRecordDurationListener)
    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener)
    fun registerRecordErrorListener(listener: AudioRecordErrorListener)
    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener)
    fun registerRecordStateListener(listener: AudioRecordStateListener)
    fun unregisterRecordStateListener(listener: AudioRecordStateListener)
    fun registerRecordUploadListener(listener: AudioRecordUploadListener)
    fun unregisterRecordUploadListener(listener: AudioRecordUploadListener)
    fun sliceAudioFile()
    fun resumeUploadTasks()
    fun isMicPermissionGranted(): Boolean
    fun requestMicPermission(curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    fun checkMicPermission(@Scene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
    fun requestMicPermission(@Scene scene: Int, curPage: FragmentActivity?, callback: MicPermissionCheckCallback?)
}
