/*
 * Wraps a driver-feature update request as a function value of type suspend (CoroutineScope) ->
 * Unit, so it can run wherever such a block is expected.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.didi.sdk.business.core.statedetection.net.StateDetectNetClient
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

class UpdateDriverFeatureJob(
    private val updateFeature: List<StateDetectBean.WeakInfo.DriverFeature>?,
    private val callback: NetRequestCallback<BaseNetResponse>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused, and results go only through callback, never back as a return value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each call creates a new client and passes a null feature list on unchanged.
        StateDetectNetClient().requestUpdateDriverFeature(updateFeature, callback)
    }

}
