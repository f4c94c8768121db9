package com.didi.sdk.foundation.msg_audio_player

/**
 * 语音下载结果
 */
interface DownLoadListener {
    fun onDownloadSuccess(url: String?, msgId: String?, bytes: ByteArray?, priority: Int, extInfo: String?)

    fun onVoiceCached(url: String?, msgId: String?, bytes: ByteArray?, priority: Int, extInfo: String?)
}
