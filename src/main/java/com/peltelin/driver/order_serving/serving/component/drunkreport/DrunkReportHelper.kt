/*
 * Wraps two drunk-report network calls: one fetches report info for an order while waiting for a
 * passenger, and the other submits an answer. Each turns the raw response into a success or
 * failure callback. Both calls go through DrunkReportRequester. A response counts as a success
 * only when it carries data and errno is 0; anything else, including a transport error, reaches
 * the failure callback.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.AppGlobals
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import kotlin.jvm.JvmStatic

class DrunkReportHelper private constructor() {

    interface ReportCallback {
        fun onReportSucceed(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    interface RequestReportInfoCallback {
        fun onGetReportInfo(info: DrunkReportInfo.Data)
        fun onGetReportInfoFailed()
    }

    /**
     * Subclasses only need to implement onReportFailed, because success already sends
     * ACTION_TRIP_DRUNK_REPORT_SUCCEED. Overriding onReportSucceed without calling super drops
     * that broadcast.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        override fun onReportSucceed(info: DrunkReportResult.Data) {
            AppGlobals.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3
        internal const val REPORT_LOADING_TIMEOUT = 6000L

        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            DrunkReportRequester.request(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    // apply makes the data the receiver, so the early return fires only when errno
                    // is 0. A null result, null data or a nonzero errno all fall through to the
                    // failure call below.
                    result?.data?.apply {
                        if (result.errno == 0) {
                            callback.onGetReportInfo(this)
                            return
                        }
                    }

                    callback.onGetReportInfoFailed()
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onGetReportInfoFailed()
                }
            })
        }

        @JvmStatic
        fun report(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            // The cast makes only the general overload applicable, so this call reaches the shared
            // validation and request logic instead of calling itself again.
            report(orderId, questionId, answerType, callback as ReportCallback)
        }

        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // When StringUtils judges any argument empty, the call ends here. It logs and reports
            // failure at once, without sending a request.
            if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(questionId) || StringUtils.isEmpty(answerType)) {
                ApiLogger.getInstance().log("", "report cancel")
                callback.onReportFailed()
                return
            }
            DrunkReportRequester.request(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    result?.data?.apply {
                        if (result.errno == 0) {
                            callback.onReportSucceed(this)
                            return
                        }
                    }

                    callback.onReportFailed()
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }
    }
}
