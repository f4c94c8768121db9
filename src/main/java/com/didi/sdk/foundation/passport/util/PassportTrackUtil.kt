/*
 * Static helpers that send logout-related events through the shared OmegaTracker instance,
 * callable from Java as static methods.
 */
package com.didi.sdk.foundation.passport.util

import com.didi.sdk.business.api.OmegaTracker
import kotlin.jvm.JvmStatic

class PassportTrackUtil {

    companion object {

        @JvmStatic
        fun trackLogoutSucceedEvent() {
            OmegaTracker.getInstance().track("hh_driver_login_en")
        }

        @JvmStatic
        fun trackLogoutEvent(scene: Int, params: String? = null) {
            // A null params is still put in the map under "params", next to scene.
            OmegaTracker.getInstance().track(
                    "tech_kickoff_report", mapOf("scene" to scene, "params" to params))
        }

    }
}
