/*
 * Supplies the recorder's current top activity as a function, reading its service config again on
 * every call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

class ActivitySupplier(private val audioRecorder: AudioRecordServiceProviderImpl) : () -> FragmentActivity? {

    override fun invoke(): FragmentActivity? {
        val serviceConfig = audioRecorder.curServiceConfig
        // Gives null when no service config is set.
        return serviceConfig?.topActivity
    }
}
