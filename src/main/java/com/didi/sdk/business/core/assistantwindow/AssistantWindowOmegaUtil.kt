/*
 * Reports dock events for the assistant floating window to OmegaTracker. Each method packs the
 * page and two dock status strings into a map under fixed keys. It then sends the map under its
 * own event name.
 */
package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.OmegaTracker
import kotlin.jvm.JvmStatic

/**
 * 智能悬浮窗埋点util
 */
class AssistantWindowOmegaUtil {

    companion object {
        @JvmStatic
        fun trackDockSwitch(page: String, dock_status: String, dock_status_sub: String) {
            val data = mutableMapOf<String, Any>(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
            )
            OmegaTracker.getInstance().track("hh_dri_dock_sw", data)
        }

        @JvmStatic
        fun trackDockCheck(page: String, dock_status: String, dock_status_sub: String) {
            val data = mutableMapOf<String, Any>(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
            )
            OmegaTracker.getInstance().track("hh_dri_dock_ck", data)
        }
    }
}
