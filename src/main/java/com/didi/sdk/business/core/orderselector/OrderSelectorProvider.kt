package com.didi.sdk.business.core.orderselector

import android.app.Activity
import android.content.Intent
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity

/** The order-selector module behind [OrderSelectorApi]: opens its page. */
class OrderSelectorProvider : OrderSelectorApi.Provider {
    override fun show(activity: Activity?) {
        activity?.startActivity(Intent(activity, OrderSelectorActivity::class.java))
    }
}
