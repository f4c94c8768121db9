package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.fragment.app.FragmentActivity
import com.didichuxing.foundation.spi.ServiceLocator

/** 供业务方使用的行程录音服务：即注册的 [AudioRecordServiceProvider]。 */
class AudioRecorder private constructor() {

    companion object {
        private val INSTANCE = AudioRecorder()

        @JvmStatic
        fun getInstance() = INSTANCE

        /** 申请录音所需的麦克风权限。 */
        @JvmStatic
        fun getHelper() = INSTANCE.micHelper
    }

    private val provider: AudioRecordServiceProvider?
        get() = ServiceLocator.getService(AudioRecordServiceProvider::class.java).get()

    private val micHelper = MicPermissionHelper()

    fun isRecording(): Boolean = provider?.isRecording() == true

    /** 是否可以录音（麦克风权限已授予）。 */
    fun isMicOn(): Boolean = provider?.isMicPermissionGranted() == true

    inner class MicPermissionHelper {
        fun show(activity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
            provider?.requestMicPermission(activity, callback)
        }
    }
}
