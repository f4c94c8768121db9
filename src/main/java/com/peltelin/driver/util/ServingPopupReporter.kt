package com.peltelin.driver.util

import com.didi.sdk.business.api.OmegaTracker

/**
 * 服务中 H5 弹窗的埋点
 */
object ServingPopupReporter {

    /** 点击弹窗关闭按钮 */
    @JvmStatic
    fun onCloseClicked() {
        OmegaTracker.getInstance().track("hh_serving_recommend_psg_dialog_close_ck")
    }
}
