package com.didi.sdk.business.api.hundredseventythreemieritbh

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface CommonDiPushListener {

    @Throws(Throwable::class)
    fun onReceived(msg : String?)

    fun getTargetMsgType() : Int
}
