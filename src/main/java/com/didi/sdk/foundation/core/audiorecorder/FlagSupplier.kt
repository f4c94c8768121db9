/*
 * Reads the debuggable flag from the config object passed in at construction, not from any
 * recorder's current config.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class FlagSupplier( private val serviceConfig: AudioRecordServiceConfig): () -> Boolean {
    override fun invoke(): Boolean {
        return serviceConfig.isDebuggable
    }
}
