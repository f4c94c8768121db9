/*
 * Lets the travel status check be passed as a suspend coroutine body. invoke hands block to
 * TravelStatusCallback, which calls it once the request answers.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import kotlinx.coroutines.CoroutineScope

internal class TravelStatusCoroutine(val travelId:String,
                                     val block: (reqSuccess:Boolean, status:Int?, errMsg:String?) -> Unit)
    : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope){
        SFCHomeApi.checkTravelStatus(travelId, TravelStatusCallback(block))
    }

}
