package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.OmegaTracker

/** 首页标题栏的消息气泡。 */
object HomeMsgPopTracker {
    @JvmStatic
    fun onShow() {
        OmegaTracker.getInstance().track("hh_home_msg_pop_sw")
    }

    @JvmStatic
    fun onClick() {
        OmegaTracker.getInstance().track("hh_home_msg_pop_ck")
    }
}
