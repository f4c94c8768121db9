package com.didi.sdk.foundation.msg_audio_player

/**
 * 语音播放：返回 true 表示已处理播放
 */
interface PlayVoiceListener {
    fun onPlay(url: String?, msgId: String?, bytes: ByteArray?, priority: Int, extInfo: String?): Boolean

    fun onError()
}
