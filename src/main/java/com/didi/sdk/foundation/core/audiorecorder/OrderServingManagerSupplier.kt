/*
 * Supplies the order serving manager as a function by reading the recorder's current service
 * config on every call, so a replaced config is picked up.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class OrderServingManagerSupplier(private val audioRecorder: AudioRecordServiceProviderImpl) :
    () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {

    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {
        // A missing config or missing bizManagers makes the result null.
        val audioRecordBizManagers = audioRecorder.curServiceConfig?.bizManagers
        return audioRecordBizManagers?.orderServingManager
    }
}
