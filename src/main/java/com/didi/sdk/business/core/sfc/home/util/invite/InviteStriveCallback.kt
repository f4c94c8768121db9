/*
 * Routes each order strive outcome to OrderInviteManager. Conflict, failure and cancellation all
 * hand the whole result to handleStriveResult, while success hands over only the order ID.
 */
package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.core.sfc.home.model.SFCInviteOrderStriveResult

/**
 * 抢单回调
 */
class InviteStriveCallback : InviteOrderStriver.StriveCallback {

    override fun onStriveConflict(result: SFCInviteOrderStriveResult?) {
        OrderInviteManager.handleStriveResult(result)
    }

    override fun onStriveSuccess(result: SFCInviteOrderStriveResult?) {
        // The safe call turns a null result into a null order ID rather than throwing.
        OrderInviteManager.handleStriveSuccess(result?.orderID)
    }

    override fun onStriveFailed(result: SFCInviteOrderStriveResult?) {
        OrderInviteManager.handleStriveResult(result)
    }

    override fun onStriveCancelled(result: SFCInviteOrderStriveResult?) {
        OrderInviteManager.handleStriveResult(result)
    }
}
