package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.core.sfc.home.model.SFCInviteOrderStriveResult

/**
 * 抢单回调
 */
class InviteStriveCallback : SFCInviteOrderStriver.Callback {

    override fun onOrderStrived(result: SFCInviteOrderStriveResult?) {
        OrderInviteManager.handleStriveResult(result)
    }

    override fun onStriveSucceed(result: SFCInviteOrderStriveResult?) {
        OrderInviteManager.handleStriveSuccess(result?.orderID)
    }

    override fun onGetOtherStriveResult(result: SFCInviteOrderStriveResult?) {
        OrderInviteManager.handleStriveResult(result)
    }

    override fun onOrderCanceled(result: SFCInviteOrderStriveResult?) {
        OrderInviteManager.handleStriveResult(result)
    }
}
