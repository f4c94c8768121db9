package com.didi.sdk.tools.utils.tts

import android.content.Context
import android.media.AudioManager

object TtsUtils {

    /**
     * 是否在通话中 (电话或网络通话)
     */
    @JvmStatic
    fun isInCall(context: Context?): Boolean {
        val am = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return am.mode == AudioManager.MODE_IN_CALL || am.mode == AudioManager.MODE_IN_COMMUNICATION
    }

    /**
     * 播报用的媒体音量是否为 0
     */
    @JvmStatic
    fun isMuted(context: Context?): Boolean {
        val am = context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return false
        return am.getStreamVolume(AudioManager.STREAM_MUSIC) == 0
    }
}
