package com.didi.sdk.foundation.passport.util

import com.didi.sdk.business.api.TrackService
import kotlin.jvm.JvmStatic

class PassportTrackUtil {

    companion object {

        @JvmStatic
        fun trackLogoutSucceedEvent() {
            TrackService.getInstance().trackEvent("hh_driver_login_en")
        }

        @JvmStatic
        fun trackLogoutEvent(scene: Int, params: String? = null) {
            TrackService.getInstance().trackEventWithAttrs(
                    "tech_kickoff_report", mapOf("scene" to scene, "params" to params))
        }

    }
}
