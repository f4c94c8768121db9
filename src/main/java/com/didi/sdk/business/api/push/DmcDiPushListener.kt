/*
 * Service-provider interface for listeners receiving push messages wrapped as DmcMessage of T.
 */
package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.dmc.TypeRef
import com.didi.sdk.business.api.dmc.model.DmcMessage
import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

@ServiceProviderInterface
interface DmcDiPushListener<T> : TypeRef<T>, Observer<T> {

    @Throws(Throwable::class)
    fun onReceived(dmcMsg : DmcMessage<T>)

    /**
     * Returns several message types, unlike the single type in CommonDiPushListener.
     */
    fun getTargetMsgTypes() : IntArray

}
