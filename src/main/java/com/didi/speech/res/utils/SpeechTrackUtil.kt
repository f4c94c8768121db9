/*
 * Sends each event id and attribute map straight to OmegaSDK.trackEvent.
 */
package com.didi.speech.res.utils

import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * 对外埋点统一收口
 */
object SpeechTrackUtil {
    /**
     * omega 事件的埋点
     */
    fun trackEvent(eventId: String?, mapTracks: Map<String, Any>) {
        OmegaSDK.trackEvent(eventId, mapTracks)
    }
}
