/*
 * Wraps an audio record service config as a zero-argument function that returns its app context.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class ContextSupplier( private val serviceConfig: AudioRecordServiceConfig): () -> Context {
    override fun invoke(): Context {
        // The config's appContext is read on each call, not cached in this class.
        return serviceConfig.appContext
    }
}
