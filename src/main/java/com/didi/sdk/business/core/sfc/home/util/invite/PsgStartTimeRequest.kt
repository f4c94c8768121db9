/*
 * Wraps a passenger start-time lookup as a suspending function taking a scope; invoking it starts
 * the request for the stored oid and routes the result to the block through PsgStartTimeCallback.
 */
package com.didi.sdk.business.core.sfc.home.util.invite

import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import com.didi.sdk.business.core.sfc.home.model.SFCTimePickerResponse
import kotlinx.coroutines.CoroutineScope

class PsgStartTimeRequest(
    private val oid: String,
    private val block: (data: SFCTimePickerResponse.Data?, errMsg: String?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SFCHomeApi.getPsgStartTimeDialogInfo(
            oid, PsgStartTimeCallback(block)
        )
    }
}
