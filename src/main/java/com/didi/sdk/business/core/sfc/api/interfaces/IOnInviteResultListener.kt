/*
 * Callback for invite outcomes; both methods default to doing nothing.
 */
package com.didi.sdk.business.core.sfc.api.interfaces

/**
 * Explain: 邀约结果监听
 */
interface IOnInviteResultListener {

    /**
     * 邀约处理结束
     */
    fun onInviteFinish() {}

    fun onInviteError() {}
}
