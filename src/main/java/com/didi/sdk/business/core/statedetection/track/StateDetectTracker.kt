package com.didi.sdk.business.core.statedetection.track

import com.didi.sdk.business.api.OmegaTracker

/** Events of the state-detection ("why no orders") panel. */
object StateDetectTracker {

    /** A block card of [level] (1: strong block) and [type] was shown. */
    @JvmStatic
    fun trackShow(level: Int, type: Int?) {
        OmegaTracker.getInstance().track("hh_state_detect_block_sw", mapOf("level" to level, "type" to type))
    }

    /** The button [buttonText] of a block card of [level] and [type] was tapped. */
    @JvmStatic
    fun trackClick(level: Int, type: Int?, buttonText: String) {
        OmegaTracker.getInstance().track(
            "hh_state_detect_block_ck", mapOf("level" to level, "type" to type, "button" to buttonText)
        )
    }

    /** The order card of the panel was shown. */
    @JvmStatic
    fun trackExposure() {
        OmegaTracker.getInstance().track("hh_state_detect_order_card_sw")
    }

    /** The order card of the panel was tapped. */
    @JvmStatic
    fun trackClick() {
        OmegaTracker.getInstance().track("hh_state_detect_order_card_ck")
    }
}
