/*
 * Fetches the route plan for one travel id over the network, shows a loading indicator while
 * waiting, and keeps the last accepted list in a companion field shared by every instance.
 * getRoutePlan stores the travel id and listener, then getRouteList starts a TimeOutUtil on the
 * request callback and sends the request. A valid response updates the shared list and notifies
 * the listener. An invalid response or a network error opens a retry dialog that runs the request
 * again.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.carpool.util.TimeOutUtil
import com.peltelin.driver.order_serving.serving.api.RouteRequestApi
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class RoutePlanUtil {

    companion object {
        const val TAG = "RoutePlanUtil =>"

        /**
         * Returns the shared list as last stored: an empty list at first, or null once
         * updateRoutePlanData has been given null.
         */
        @JvmStatic
        @Synchronized
        fun queryRoutePlanData(): List<NRoutePlanData>? = mRouteList

        @JvmStatic
        fun updateRoutePlanData(routePlanDatas: List<NRoutePlanData>?) {
            mRouteList = routePlanDatas
        }

        /**
         * Held in the companion, so a list accepted by one RoutePlanUtil is what every caller of
         * queryRoutePlanData sees.
         */
        private var mRouteList: List<NRoutePlanData>? = ArrayList()
    }

    /**
     * This and the travel id are kept as fields so a retry from the dialog reuses them without the
     * caller calling getRoutePlan again.
     */
    private var mRoutePlanListener: RoutePlanListener? = null

    private var mTravelId: String? = null

    fun getRoutePlan(context: Activity, travelId: String?, listener: RoutePlanListener?) {
        this.mTravelId = travelId
        this.mRoutePlanListener = listener
        getRouteList(context)
    }

    /**
     * The checks run in order: a null or empty list fails first, then any errno other than 0, then
     * the first entry's oid must match an order in OrderCache. For example, a one-item list with
     * errno 0 whose oid is not cached fails the third check.
     */
    private fun isValidRouteList(result: QueryRoutePlanningResponse?): Boolean {
        if (result?.data?.list.isNullOrEmpty()) {
            ApiLogger.getInstance().info(TAG, "onReceiveResponse：routeList is null")
            return false
        }

        if (result?.errno != 0) {
            ApiLogger.getInstance().info(TAG, "onReceiveResponse：errno = ${result?.errno}， errmsg = ${result?.errmsg}")
            return false
        }

        // Only the first entry's oid is looked up; later entries are not checked.
        if (OrderCache.getInstance().getOrderByOid(result?.data?.list?.first()?.oid) == null) {
            ApiLogger.getInstance().info(TAG, "onReceiveResponse：routeList not same oid")
            return false
        }

        return true
    }

    private fun getRouteList(context: Activity) {
        val timer = TimeOutUtil()
        // This early return happens before showLoading, so no loading is left to hide, and the
        // listener is not called.
        if (StringUtils.isEmpty(mTravelId)) {
            ApiLogger.getInstance().info(TAG, "travelId == null")
            return
        }
        BusinessApi.getInstance().showLoading()
        val routePlanResponse = object : NetRequestCallback<QueryRoutePlanningResponse> {
            override fun onReceiveResponse(id: String?, result: QueryRoutePlanningResponse?) {
                // Loading is hidden before the timeout check, so it is removed on every response
                // path, including a dropped late one.
                BusinessApi.getInstance().hideLoading()
                // When the timer reports getLongTimeOut, the result is ignored: no list update, no
                // listener call and no retry dialog.
                if (timer.getLongTimeOut()) {
                    return
                }
                timer.stopTimer()
                // A failed check never reaches the listener; the retry dialog is the only way
                // forward.
                if (!isValidRouteList(result)) {
                    showRetryDialog(context)
                    return
                }

                val routeList = result?.data?.list
                updateRoutePlanData(routeList)
                if (mRoutePlanListener != null) {
                    mRoutePlanListener!!.success(routeList)
                }

                ApiLogger.getInstance().info(TAG, "routePlan size = ${routeList?.size}")
            }

            override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                BusinessApi.getInstance().hideLoading()
                ApiLogger.getInstance().info(TAG, "RoutePlanUtil onReceiveError： errno = ${response?.errno}， errmsg = ${response?.errmsg}")
                if (timer.getLongTimeOut()) {
                    //超时处理
                    return
                }
                timer.stopTimer()
                showRetryDialog(context)
            }
        }

        // The timer is started with the same callback object before the request is sent.
        timer.startTimer(routePlanResponse)
        val requestApi = RouteRequestApi()
        // The !! relies on the empty check above having already returned when the travel id is
        // missing.
        requestApi.requestRoutePlan(mTravelId!!, routePlanResponse)
    }

    private fun showRetryDialog(context: Activity) {
        // With cancelable(false) and a single primary button, retry is the only choice the dialog
        // offers.
        DialogManager.getInstance().showDialog(
            context,
            DialogServiceProvider.DialogInfo.Builder()
                .title(context.getString(R.string.hh_travel_route_plan_fail_dialog_title))
                .content(context.getString(R.string.hh_travel_route_plan_fail_dialog_content))
                .cancelable(false)
                .addButton(
                    DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                        .text(context.getString(R.string.retry))
                        .primary(true)
                        .style(1).build()
                )
                .build()
        ) { which, dialogButtonInfo, tag ->
            // the retry button was pressed
            if (which == 1) {
                // Retries with the stored travel id and listener, and with a new TimeOutUtil,
                // since getRouteList builds a fresh timer on each call.
                getRouteList(context)
            }
        }
    }

    /**
     * Only success is reported; failures lead to the retry dialog, and timed-out results are
     * dropped without notice.
     */
    interface RoutePlanListener {
        fun success(list: List<NRoutePlanData>?)
    }
}
