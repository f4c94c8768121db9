package com.didi.sdk.tools.widgets.graystyle.flagrequest

/**
 * 接入口: 业务侧请求网络, 回调是否需要置灰
 */
interface GreyStyleFlagRequest {

    fun request(callback: Callback)

    interface Callback {
        fun onNeedApplyGreyStyle()
        fun onNotNeedApplyGreyStyle()
    }
}
