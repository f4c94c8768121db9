/*
 * Decides whether a message's speech playback is blocked by checking rules in order. An active
 * call comes first, then a serving state for non-emergency messages, then a non-idle car status
 * while sound is not muted.
 */
package com.peltelin.driver.message

import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.carstatus.api.CarStatusManager
import com.didi.sdk.business.core.msg.api.MsgTTSInterceptorServiceProvider
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.tts.TtsUtils

class TTSInterceptor: MsgTTSInterceptorServiceProvider.IMsgCenterTTSInterceptor() {
    override fun isIntercepted(isEmergencyType: Boolean): Boolean {
        //有通话中直接拦截
        if (TtsUtils.isInCall(appContext)) {
            return true
        }
        // Emergency messages can still speak while serving.
        if (ServingManager.getInstance().isServing && !isEmergencyType) {
            return true
        }
        // If sound is muted, this rule lets playback through.
        if (!CarStatusManager.getInstance().isIdle && !TtsUtils.isMuted(appContext)) {
            return true
        }
        // Example: idle car, no call and not serving gives false.
        return false
    }
}
