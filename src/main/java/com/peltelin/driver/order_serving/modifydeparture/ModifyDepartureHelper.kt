/*
 * Asks the server to change an order's pickup point and applies a successful reply to the running
 * order held in OrderCache. Only replies with errno 0 and non-null data reach
 * handleModifyDepartureResult. That method checks the running order's state and id, then
 * overwrites its pickup coordinates, address and POI id. It then plays the reply's TTS text and
 * broadcasts the result model, which receivers read back with parseModifyDepartureResult.
 */
package com.peltelin.driver.order_serving.modifydeparture

import android.content.Intent
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.TtsManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.AppGlobals
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.modifydeparture.request.ModifyDepartureRequest
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureMsg
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 修改上车点
 */
object ModifyDepartureHelper {

    const val TAG = "ModifyDepartureHelper -> "
    // 上车点修改成功之后，发送此广播
    const val ACTION_DEPARTURE_MODIFIED_BY_PASSENGER = "action_departure_modified_by_passenger"
    /**
     * Extra key shared by sendModifyDepartureResultBroadcast and parseModifyDepartureResult, so
     * both must use this same constant.
     */
    private const val BUNDLE_DATA_MODIFY_DEPARTURE = "bundle_data_modify_departure"

    /**
     * Task id of the last announcement started by playTts, or -1 before any, kept so a new
     * announcement can cancel the previous one.
     */
    private var mTtsTaskId = -1

    @JvmStatic
    fun parseModifyDepartureResult(intent: Intent): ModifyDepartureResultModel? {
        // Returns null when the extra is missing or is not a ModifyDepartureResultModel.
        return intent.getSerializableExtra(BUNDLE_DATA_MODIFY_DEPARTURE) as? ModifyDepartureResultModel
    }

    @JvmStatic
    fun onRequestModifyDeparture(model: ModifyDepartureMsg?) {
        // A null message sends no request at all.
        if (model == null) return
        ModifyDepartureRequest().requestModifyDeparture(model.orderId,
                model.departureId,
                object : NetRequestCallback<ModifyDepartureResultModel> {
                    override fun onReceiveResponse(from: String?, response: ModifyDepartureResultModel?) {
                        handleModifyResponse(from, response as ModifyDepartureResultModel?)
                    }

                    fun handleModifyResponse(from: String?, response: ModifyDepartureResultModel?) {
                        if (response != null && response.data != null && response.errno == 0) {
                            handleModifyDepartureResult(response)
                        }
                    }

                    // Errors are only logged, and the running order is left unchanged.
                    override fun onReceiveError(from: String?, error: BaseNetResponse?) {
                        ApiLogger.getInstance().info(TAG, "onRequestModifyDeparture error = " + error?.errno)
                    }
                })
    }

    /**
     * 更新进行中订单的上车点，播报并发送广播
     */
    private fun handleModifyDepartureResult(model: ModifyDepartureResultModel?) {
        val order = OrderCache.getInstance().runningOrder

        // With no running order, or a finished one, the reply is ignored and no TTS or broadcast
        // happens.
        if (order == null || order.isFinished) {
            ApiLogger.getInstance().info(TAG, "onReceiveResponse -> runningOrder is null or finished")
            return
        }

        // Any status above 1 stops here, so a status of 2 leaves the order untouched.
        if (order.mStatus > 1) {
            val orderStatus = order.mStatus
            ApiLogger.getInstance().info(TAG, "onReceiveResponse -> runningOrder orderStatus = " + orderStatus + ", not getPassenger")
            return
        }

        val orderId = model?.data?.orderId
        // Guards against a reply for an order that is no longer the running one.
        if (!StringUtils.isEqual(orderId, order.mOrderId)) {
            ApiLogger.getInstance().info(TAG, "onReceiveResponse -> orderId not same")
            return
        }
        if (model?.data != null) {
            // Missing coordinates become 0.0 rather than keeping the previous pickup point.
            order.mFromLat = model.data.lat ?: 0.0
            order.mFromLng = model.data.lng ?: 0.0
            order.mFromAddr = model.data.addr
            order.mFromPoiId = model.data.poiId
        }
        val ttsMsg = model?.data?.tts
        playTts(ttsMsg)
        sendModifyDepartureResultBroadcast(model)
    }

    private fun playTts(tts: String?) {
        if (StringUtils.isEmpty(tts)) return

        // Cancels any earlier announcement so two pickup changes do not speak over each other.
        if (mTtsTaskId != -1) {
            TtsManager.getInstance().cancel(mTtsTaskId)
        }
        mTtsTaskId = TtsManager.getInstance().speak(tts, 3)
    }

    private fun sendModifyDepartureResultBroadcast(model: ModifyDepartureResultModel?) {
        // Receivers get the whole result model, or null, under the shared extra key.
        AppGlobals.sendBroadcast(
                ACTION_DEPARTURE_MODIFIED_BY_PASSENGER,
                { it.putExtra(BUNDLE_DATA_MODIFY_DEPARTURE, model) })
    }
}
