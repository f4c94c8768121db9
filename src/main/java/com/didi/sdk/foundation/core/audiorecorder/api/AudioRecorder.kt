package com.didi.sdk.foundation.core.audiorecorder.api

import androidx.fragment.app.FragmentActivity
import com.didichuxing.foundation.spi.ServiceLocator

/** The trip-recording service as the business parts reach it: the registered [AudioRecordServiceProvider]. */
class AudioRecorder private constructor() {

    companion object {
        private val INSTANCE = AudioRecorder()

        @JvmStatic
        fun getInstance() = INSTANCE

        /** Asks for the microphone that recording needs. */
        @JvmStatic
        fun getHelper() = INSTANCE.micHelper
    }

    private val provider: AudioRecordServiceProvider?
        get() = ServiceLocator.getService(AudioRecordServiceProvider::class.java).get()

    private val micHelper = MicPermissionHelper()

    fun isRecording(): Boolean = provider?.isRecording() == true

    /** Whether the microphone may record (its permission is granted). */
    fun isMicOn(): Boolean = provider?.isMicPermissionGranted() == true

    inner class MicPermissionHelper {
        fun show(activity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
            provider?.requestMicPermission(activity, callback)
        }
    }
}
