/*
 * Holds event id strings that SpeechResTrack passes to the analytics tracker.
 */
package com.didi.speech.res.track

object SpeechTrackEvents {
    // 资源下载状态
    const val TECH_SPEECH_RES_DOWNLOAD_STATUS = "tech_speech_res_download_status"
}
