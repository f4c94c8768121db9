package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.core.NetRequestType

/**
 * 语音文件下载
 */
class DownLoadRequest {

    fun download(callback: NetRequestCallback<ByteArray>, url: String) {
        NetManager.getInstance().execute(NetRequest.Builder().url(url).method(NetRequestType.GET).build(), callback)
    }
}
