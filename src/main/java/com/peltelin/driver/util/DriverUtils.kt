package com.peltelin.driver.util

import com.didi.sdk.business.api.OmegaTracker

/**
 * 服务中推荐乘客卡片的埋点
 */
object DriverUtils {

    /** 推荐乘客卡片展示 */
    @JvmStatic
    fun trackRecommendShow() {
        OmegaTracker.getInstance().track("hh_serving_recommend_psg_card_sw")
    }

    /** 推荐乘客 H5 弹窗展示 */
    @JvmStatic
    fun trackDialogShow() {
        OmegaTracker.getInstance().track("hh_serving_recommend_psg_dialog_sw")
    }
}
