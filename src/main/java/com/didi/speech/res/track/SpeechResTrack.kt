/*
 * Sends a speech resource download result as one analytics event, only while SpeechResConfig
 * allows it.
 */
package com.didi.speech.res.track

import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.utils.SpeechTrackUtil

object SpeechResTrack {

    fun trackDownloadStatus(resType: String, version: Int, downloadStatus: Int) {
        if (!SpeechResConfig.allow())
            return
        // The type, version and status go in unchanged under the fixed keys res_type, res_version
        // and download_status.
        SpeechTrackUtil.trackEvent(SpeechTrackEvents.TECH_SPEECH_RES_DOWNLOAD_STATUS, hashMapOf(
                "res_type" to resType,
                "res_version" to version,
                "download_status" to downloadStatus
        ))
    }

}
