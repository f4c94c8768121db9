package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.OmegaTracker

/** Events of the order-boom intercept dialog: shown, and which button (its text) was pressed. */
object OrderBoomTracker {

    @JvmStatic
    fun trackShow(type: Int) {
        OmegaTracker.getInstance().track("hh_dri_boom_intercept_sw", hashMapOf<String, Any>("type" to type))
    }

    @JvmStatic
    fun trackClick(type: Int, buttonText: String) {
        OmegaTracker.getInstance().track("hh_dri_boom_intercept_ck", hashMapOf<String, Any>("type" to type, "button" to buttonText))
    }
}
