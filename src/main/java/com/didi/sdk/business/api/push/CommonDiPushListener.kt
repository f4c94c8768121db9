/*
 * Service-provider interface for listeners handling raw string push messages of one type.
 */
package com.didi.sdk.business.api.push

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface CommonDiPushListener {

    @Throws(Throwable::class)
    fun onReceived(msg : String?)

    fun getTargetMsgType() : Int
}
