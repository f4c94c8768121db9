package com.peltelin.driver.util

import com.didi.sdk.business.api.OmegaTracker

/**
 * 顺路单（服务中接到的下一单）的埋点
 */
object SerialOrderTracker {

    /** 顺路单乘客条展示 */
    @JvmStatic
    fun onSerialViewShow() {
        OmegaTracker.getInstance().track("hh_serving_serial_psg_sw")
    }

    /** 点击顺路单乘客条进入行程详情 */
    @JvmStatic
    fun onDetailClick() {
        OmegaTracker.getInstance().track("hh_serving_serial_psg_detail_ck")
    }
}
