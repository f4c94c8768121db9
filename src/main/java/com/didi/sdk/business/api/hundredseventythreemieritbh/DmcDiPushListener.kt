package com.didi.sdk.business.api.hundredseventythreemieritbh

import com.didi.sdk.business.api.push.model.DmcMsg
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface DmcDiPushListener<T> {

    @Throws(Throwable::class)
    fun onReceived(dmcMsg : DmcMsg<T>)

    fun getTargetMsgTypes() : IntArray

}
