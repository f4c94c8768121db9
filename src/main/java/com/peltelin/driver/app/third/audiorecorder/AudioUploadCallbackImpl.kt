package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class AudioUploadCallbackImpl(private val callback: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadCallback?) :
    NetRequestCallback<AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse> {
    override fun onReceiveResponse(
        id: String?,
        result: AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse
    ) {
        callback?.onResponse(result)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        callback?.onFailure()
    }
}
