/*
 * Contract for starting an order invite and jumping to trip detail. Results go through
 * IOnInviteResultListener, which is either passed per call or added and removed through the
 * register methods.
 */
package com.didi.sdk.business.core.sfc.api.interfaces

import com.didi.sdk.business.core.sfc.api.model.InviteParam

/**
 * Explain: 订单邀约管理接口
 */
interface IOrderInviteManager {

    /**
     * 进入邀约阶段
     *
     * @param param 邀约参数
     * @param listener 邀约结果监听
     */
    fun inviteAndJumpTravelDetail(
        param: InviteParam?,
        listener: IOnInviteResultListener? = null
    )

    fun registerInviteResultListener(listener: IOnInviteResultListener)

    fun unregisterInviteResultListener(listener: IOnInviteResultListener)
}
