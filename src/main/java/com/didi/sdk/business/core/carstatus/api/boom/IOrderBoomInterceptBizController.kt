/*
 * Contract for an interception controller: callers ask whether interception is active and may pass
 * a nullable listener that gets dialog button clicks as a type code plus Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {

    interface OnDialogListener {
        /** 用户点击弹窗按钮回调 */
        fun onButtonClick(type: Int, bundle: Bundle)
    }

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    // 代理用户交互回调
    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    // 当前是否已拦截
    fun isIntercepted(): Boolean
}
