package com.didi.sdk.business.core.orderselector.api

import android.app.Activity
import com.didichuxing.foundation.spi.ServiceLoader

/** 打开选单页，该页由持有它的模块通过 SPI 注册。 */
class OrderSelectorApi private constructor() {

    /** 模块提供的选单页。 */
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
