package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.OmegaTracker

/** 爆单拦截弹窗埋点：弹窗展示，以及点击了哪个按钮（按钮文案）。 */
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
