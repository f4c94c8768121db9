package com.didi.sdk.foundation.pay

import com.didi.sdk.business.api.PayServiceProvider
import com.didichuxing.foundation.spi.annotation.ServiceProvider
import java.util.concurrent.CopyOnWriteArraySet

@ServiceProvider(PayServiceProvider::class)
class PayServiceProviderImpl : PayServiceProvider {

    companion object {
        val listeners = CopyOnWriteArraySet<PayServiceProvider.PayStatusListener>()
    }

    override fun addPayStatusListener(listener: PayServiceProvider.PayStatusListener) {
        listeners.add(listener)
    }

    override fun removePayStatusListener(listener: PayServiceProvider.PayStatusListener) {
        listeners.remove(listener)
    }
}
