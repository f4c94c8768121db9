package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.api.interfaces.IOnInviteResultListener

/**
 * Reloads the order list when an invitation fails.
 */
class InviteErrorListener internal constructor(private val fragment: MatchOrderListFragment) : IOnInviteResultListener {
    override fun onInviteError() {
        (fragment.viewModelProvider()).refresh()
    }
}
