/*
 * Fetches route data for a travel id and, when the response carries a dialog model with errno 0,
 * shows a schedule dialog fragment on the current top activity; any other outcome shows a toast
 * with the error message. queryTravelRoute shows a loading indicator before the request, and both
 * network callbacks hide it before anything else happens. The object keeps the displayed fragment
 * in mDialogFragment, which blocks a second dialog while the recorded one reports isShowing. The
 * reference is set after show2 and cleared by the fragment's close listener or by
 * closeRouteDialog.
 */
package com.didi.sdk.business.core.sfc.pre.travelroute

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.BusinessApi as LoadingManager
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.pre.api.SFCTravelBeforeDetailBiz
import com.didi.sdk.business.core.sfc.pre.dialog.SFCTravelRouteScheduleDialogFragment
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCRouteDialogModel
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.ActivityUtils
import com.didi.sdk.tools.utils.StringUtils

object SFCTravelRouteDialogManager {

    const val TAG = "TravelRouteDialogManager -> "

    /**
     * Process-wide state shared by showRouteDialogFragment and closeRouteDialog; null means no
     * dialog is tracked.
     */
    private var mDialogFragment: SFCTravelRouteScheduleDialogFragment? = null

    @JvmStatic
    fun queryTravelRoute(travelId: String?) {
        // Returns before showLoading, so an empty id never leaves a loading indicator that no
        // callback would hide.
        if (StringUtils.isEmpty(travelId)) return
        LoadingManager.getInstance().showLoading()
        SFCTravelBeforeDetailBiz().doQueryRoute(travelId, object : NetRequestCallback<SFCQueryRouteResponse> {
            fun handleQueryRouteResponse(
                requestName: String?,
                queryRouteResponse: SFCQueryRouteResponse?
            ) {
                LoadingManager.getInstance().hideLoading()
                // errno 0 without a dialog model, or a non-zero errno, falls to the toast branch;
                // a null response toasts a null message.
                if (queryRouteResponse?.getDialogModel() != null && queryRouteResponse.errno == 0) {
                    showRouteDialogFragment(travelId.toString(), queryRouteResponse.getDialogModel())
                } else {
                    ToastHelper.getInstance().showToast(queryRouteResponse?.errmsg)
                }
            }

            override fun onReceiveResponse(requestName: String?, data: SFCQueryRouteResponse?) {
                handleQueryRouteResponse(requestName, data)
            }

            override fun onReceiveError(requestName: String?, response: BaseNetResponse?) {
                LoadingManager.getInstance().hideLoading()
                ToastHelper.getInstance().showToast(response?.errmsg)
            }
        })

    }

    private fun showRouteDialogFragment(travelId: String, dialogModel: SFCRouteDialogModel?) {
        val f = mDialogFragment
        // A dialog that is already showing wins: the newly fetched model is dropped and only a log
        // line is written.
        if (f?.isShowing == true) {
            ApiLogger.getInstance()
                .info(TAG, "HomeDmcCenterDialogFragment isShowing")
            return
        }
        val topActivity = ActivityStackManager.getInstance().topActivity

        if (ActivityUtils.isUnavailable(topActivity)) {
            ApiLogger.getInstance()
                .info(TAG, "HomeDmcCenterDialogFragment topActivity is illegal")
            return
        }

        // The safe cast yields null for an activity that is not a FragmentActivity, which the next
        // check treats the same as a missing manager.
        val fragmentManager: FragmentManager? =
            (topActivity as? FragmentActivity)?.supportFragmentManager

        if (fragmentManager == null) {
            ApiLogger.getInstance()
                .info(
                    TAG,
                    "HomeDmcCenterDialogFragment topActivity not is FragmentActivity, or fragmentManager == null"
                )
            return
        }

        val dialogFragment: SFCTravelRouteScheduleDialogFragment =
            SFCTravelRouteScheduleDialogFragment.newInstance(travelId, dialogModel)
        dialogFragment.setOnCloseListener(object :
            SFCTravelRouteScheduleDialogFragment.OnDismissListener {
            // Clearing the reference on close lets the next successful query show a new dialog.
            override fun onDismiss() {
                mDialogFragment = null
            }
        })
        dialogFragment.show2(fragmentManager)
        // Assigned only after show2, so every early return above leaves any earlier reference
        // untouched.
        mDialogFragment = dialogFragment
    }

    @JvmStatic
    fun closeRouteDialog() {
        val f = mDialogFragment
        // dismissAllowingStateLoss lets the dismissal run even after the activity has saved its
        // state, where a plain dismiss would throw.
        if (f?.isShowing == true) {
            f.dismissAllowingStateLoss()
            mDialogFragment = null
        }
    }
}
