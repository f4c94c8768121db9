package com.didi.sdk.business.core.orderselector.api

import android.app.Activity
import com.didichuxing.foundation.spi.ServiceLoader

/** Opens the order-selector page, which the module holding it registers through the SPI. */
class OrderSelectorApi private constructor() {

    /** The order-selector page as its module provides it. */
    interface Provider {
        fun show(activity: Activity?)
    }

    private val provider: Provider? by lazy { ServiceLoader.load(Provider::class.java).get() }

    fun show(activity: Activity?) {
        provider?.show(activity)
    }

    companion object {
        private val INSTANCE = OrderSelectorApi()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
