/*
 * Serves as a Boolean result callback bound to a fragment and an optional passenger card.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity
import kotlin.jvm.internal.Lambda

/**
 * Opens the trip detail page on success, otherwise reloads the order list.
 */
internal class PassengerCardResultHandler(private val fragment: MatchOrderListFragment, private val passengerCard: SFCOrderResponse.PassengerCard?) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            // Route and order ids come through safe calls, so either is passed as null when the
            // card or its trip info is missing.
            SFCTravelBeforeDetailActivity.start(fragment.activity, "", passengerCard?.tripInfo?.routeId, passengerCard?.orderId)
        } else {
            (fragment.viewModelProvider()).refresh()
        }
    }
}
