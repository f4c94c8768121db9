/*
 * Supplies the online state manager as a function by reading the recorder's current service config
 * on every call, so a replaced config is picked up.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

class OnlineStateManagerSupplier(private val audioRecorder: AudioRecordServiceProviderImpl) :
    () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {

    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager? {
        // A missing config or missing bizManagers makes the result null.
        val audioRecordBizManagers = audioRecorder.curServiceConfig?.bizManagers
        return audioRecordBizManagers?.onlineStateManager
    }
}
