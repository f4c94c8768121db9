/*
 * Shows and fills a sub passenger panel for a serial order on the serving page. When the page is
 * created, the presenter hides the panel, attaches itself to the view and registers a broadcast
 * receiver. A show broadcast marks the order as serial, stores its id, makes the panel visible and
 * requests that order's trip info. A cancel broadcast hides the panel. setView must run before
 * onCreatePage for the view to be hidden and wired, and onDestroyPage unregisters the receiver.
 */
package com.peltelin.driver.order_serving.serving.component.subpassengerinfo.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.didi.sdk.business.api.IMServiceManager
import com.didi.sdk.business.api.IMServiceProvider
import com.didi.sdk.foundation.tools.AppGlobals
import com.didi.sdk.tools.utils.StringUtils
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.request.TripInfoRequest
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.ViewType
import com.peltelin.driver.order_serving.serving.component.subpassengerinfo.view.SubPassengerInfoView as SubPassengerInfoView2
import com.peltelin.driver.order_serving.serving.util.NavigableActivity
import com.peltelin.driver.order_serving.serving.util.PageNavigator
import com.peltelin.driver.order_serving.traveldetail.TravelDetailActivity
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse
import com.peltelin.driver.util.SerialOrderTracker

class SubPassengerInfoPresenter(context: Context) {
    companion object {
        const val STATUS_GONE: Int = 0
        const val STATUS_VISIBLE: Int = 1

    }

    interface OnGetOrderInfoListener {
        fun onSuccess(order: NTripInfoResponse.OrderInfo)
        fun onFail()
    }

    internal var mView: SubPassengerInfoView2? = null

    internal var isSerialOrder: Boolean = false

    /**
     * Built once at construction with this presenter, and passed to every trip info request that
     * the show broadcast starts.
     */
    internal val mOnGetSerialOrderInfoListener: OnGetOrderInfoListener = SerialOrderInfoListener(context, this)

    internal var mSerialOid: String? = null

    internal var serialOrderInfo: NTripInfoResponse.OrderInfo? =
        null

    /**
     * Holds STATUS_GONE or STATUS_VISIBLE, and only changeViewByNavStatus reads it to decide
     * whether the nav layout applies.
     */
    private  var mVisibleStatus: Int = 0


    // Shows the sub passenger view when a serial order arrives and hides it when that order is canceled
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = when (intent.action) {
            "action_serial_received_view_show" -> {
                SerialOrderTracker.onSerialViewShow()
                isSerialOrder = true
                mSerialOid = intent.getStringExtra("param_serial_strive_oid")
                mVisibleStatus = STATUS_VISIBLE
                mView?.setViewVisible(View.VISIBLE)
                mView?.setSubPsgTitleInfo(context.getString(R.string.hh_main_serial_finish_btn))
                // The request is sent only when the broadcast carried a non-empty order id, so a
                // missing extra leaves mSerialOid unset and no trip info is fetched.
                if (!StringUtils.isEmpty(mSerialOid)) {
                    getTripOrderInfo(mSerialOid!!, mOnGetSerialOrderInfoListener)
                }
                // The when is the function's expression body, so every branch must evaluate to
                // Unit.
                Unit
            }
            "action_serial_order_canceled" -> {
                mView?.setViewVisible(View.GONE)
                Unit
            }
            else -> Unit
        }
    }

    fun setView(view: SubPassengerInfoView2) {
        mView = view
    }

    internal fun updateOrderInfo(order: NTripInfoResponse.OrderInfo?) {
        serialOrderInfo = order
    }

    fun onCreatePage() {
        // The order matters: the panel is hidden first, then wired to this presenter, and only
        // then does the receiver start delivering show and cancel broadcasts.
        updateGlobalDataAndView()
        mView?.setPresenter(this)
        registerBroadcast()
    }

    fun onResumePage() {
        // This runs only once an order has been stored through updateOrderInfo, and the cast
        // throws unless that OrderInfo implements InvokeImParamsI.
        if (serialOrderInfo != null) {
            IMServiceManager.getInstance()
                .setContactOrder(serialOrderInfo as IMServiceProvider.InvokeImParamsI)
        }
    }

    fun onDestroyPage() {
        AppGlobals.unregisterReceiver(mReceiver)
    }

    fun forwardToSubTravelDetailPage(mContext: Context?) {
        SerialOrderTracker.onDetailClick()
        // mSerialOid is null here if no show broadcast has arrived yet, and the travel id is
        // always sent empty.
        val bundle = Bundle().apply {
            putString("params_oid", mSerialOid)
            putString("params_travel_id", "")
        }
        // mContext must be a NavigableActivity or null, or the cast throws before navigation
        // starts.
        PageNavigator.forward(
            TravelDetailActivity::class.java, bundle, mContext as NavigableActivity?
        )
    }

    internal fun getTripOrderInfo(oid: String, listener: OnGetOrderInfoListener) {
        TripInfoRequest().requestTripInfo(
            oid, "",
            TripInfoCallback(listener, this, oid)
        )
    }

    private fun registerBroadcast() {
        AppGlobals.registerReceiver(
            mReceiver, listOf(
                "action_serial_received_view_show",
                "action_serial_order_canceled"
            )
        )
    }

    private fun dismissSubPsgView() {
        mView?.setViewVisible(View.GONE)
    }

    private fun updateGlobalDataAndView() {
        mVisibleStatus = STATUS_GONE
        dismissSubPsgView()
    }

    private fun updateGlobalView(content: String) {
        mView?.setSubPsgTitleInfo(content)
    }

    internal fun refreshIMButton(
        imParams: IMServiceProvider.InvokeImParamsI,
        controlInfo: IMServiceProvider.ContactBtnControlInfo?
    ) {
        // When IM is offline, the caller's controlInfo is ignored and the button gets
        // ContactBtnControlInfo(3). Otherwise, the session id for imParams is set first and then
        // the given control info.
        if (!IMServiceManager.getInstance().isIMOnline) {
            mView?.setContactBtnControlInfo(IMServiceProvider.ContactBtnControlInfo(3))
        } else {
            mView?.setIMSessionId(IMServiceManager.getInstance().getSessionId(imParams))
            mView?.setContactBtnControlInfo(controlInfo)
        }
    }

    fun changeViewByNavStatus(isNav: Boolean) {
        // The view type changes only while the panel is marked visible. For example, after a show
        // broadcast, isNav true selects NAV_VIEW and false selects NOMAl_VIEW.
        if (mVisibleStatus == STATUS_VISIBLE) {
            mView?.setViewType(if (isNav) ViewType.NAV_VIEW else ViewType.NOMAl_VIEW)
        }
    }


}
