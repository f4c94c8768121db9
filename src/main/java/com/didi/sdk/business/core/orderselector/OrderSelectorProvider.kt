package com.didi.sdk.business.core.orderselector

import android.app.Activity
import android.content.Intent
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.core.orderselector.view.OrderSelectorActivity

/** [OrderSelectorApi] 背后的选单模块：打开选单页。 */
class OrderSelectorProvider : OrderSelectorApi.Provider {
    override fun show(activity: Activity?) {
        activity?.startActivity(Intent(activity, OrderSelectorActivity::class.java))
    }
}
