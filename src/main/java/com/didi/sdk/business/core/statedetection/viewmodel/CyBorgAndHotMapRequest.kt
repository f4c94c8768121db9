/*
 * Runs two network requests concurrently in the given scope and publishes their data together into
 * the view model's common data. A request that throws is logged and contributes null. If detection
 * data is already present afterwards, the status is set to success.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.core.statedetection.data.CommonDataBean
import com.didi.sdk.business.core.statedetection.data.StatusResult
import com.didi.sdk.business.core.statedetection.net.StateDetectNetClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Requests the CyBorg orders and the hot map recommendations in parallel and
 * publishes both results to the view model's common data.
 */
class CyBorgAndHotMapRequest(private val viewModel: StateDetectViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both jobs start before either is awaited, so the requests overlap. Each job uses its own
        // client instance.
        val cyBorgOrderJob = scope.async {
            StateDetectNetClient().requestCyBorgOrder()
        }
        val hotMapRecommendJob = scope.async {
            StateDetectNetClient().requestHotMapRecommend()
        }

        // An exception rethrown by await is caught here and becomes null, so the other result can
        // still be published.
        val cyBorgOrderResponse = try {
            cyBorgOrderJob.await()
        } catch (e: Exception) {
            ApiLogger.getInstance().error("StateDetectViewModel", "cyBorgOrder:${e}")
            null
        }
        val hotMapRecommendResponse = try {
            hotMapRecommendJob.await()
        } catch (e: Exception) {
            ApiLogger.getInstance().error("StateDetectViewModel", "hotMapRecommend:${e}")
            null
        }

        // A fresh default bean replaces any earlier common data, and a failed request leaves its
        // field null.
        viewModel.stateDetectCommonDataMutable.value = CommonDataBean().copy(
            cyBorgOrder = cyBorgOrderResponse?.data,
            hotMapRecommend = hotMapRecommendResponse?.data
        )
        ApiLogger.getInstance().info(
            "StateDetectViewModel",
            "handlePush _stateDetectCommonData.value:"
                    + "${viewModel.stateDetectCommonData.value}"
        )
        // A push that arrived while the requests were running can be handled now
        if (viewModel.stateDetectData.value != null) {
            // Status changes only when detection data exists. Otherwise it is left as it was.
            viewModel.stateDetectStatusMutable.value = StatusResult.Success
        }
    }
}
