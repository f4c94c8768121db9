package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi
import com.didi.sdk.business.core.sfc.home.model.PublishTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import kotlinx.coroutines.CoroutineScope

/** publishTravel 的协程体：发布行程，埋点上报结果码，回调（success, travelId）。 */
internal class PublishTravelCoroutine(
    private val params: Map<String, Any?>,
    private val block: (success: Boolean, travelId: String) -> Unit,
    private val viewModel: SFCHomeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        SFCHomeApi.publishTravel(params, object : NetRequestCallback<PublishTravelResponse> {
            override fun onReceiveResponse(id: String?, response: PublishTravelResponse?) {
                viewModel.addTrackEvent(response?.errno)
                val travelId = response?.data?.travelId
                if (response?.errno == 0 && travelId != null) {
                    viewModel.publishTravelSuccess()
                    block(true, travelId)
                } else {
                    block(false, "")
                }
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                viewModel.addTrackEvent(response?.errno)
                block(false, "")
            }
        })
    }
}
