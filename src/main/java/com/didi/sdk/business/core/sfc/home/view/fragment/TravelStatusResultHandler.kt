package com.didi.sdk.business.core.sfc.home.view.fragment

import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.api.serving.ServingManager
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ktx.getString

/**
 * 行程状态处理器
 * 责任：处理行程状态回调
 */
internal class TravelStatusResultHandler(
    private val fragment: SFCHomeFragment,
    private val travelItem: SFCTravelResponse.TravelItem?
) : (Boolean, Int?, String?) -> Unit {

    override fun invoke(success: Boolean, travelStatus: Int?, tip: String?) {
        handleTravelStatus(success, travelStatus, tip)
    }

    private fun handleTravelStatus(
        success: Boolean,
        travelStatus: Int?,
        tip: String?
    ) {
        when (travelStatus) {
            1 -> {
                SFCChooseOrderActivity.start(
                    fragment.getActivity(),
                    travelItem?.info?.travelId ?: ""
                )
            }
            5,
            6 -> {
                ToastHelper.getInstance().showToast(R.string.hh_sfc_travel_invalid)
            }
            2,
            3,
            4 -> {
                ServingManager.get().servingApi.notifyTravelTip(
                    travelItem?.details?.firstOrNull()?.text ?: "",
                    travelItem?.info?.travelId ?: ""
                )
            }
            else -> {
                val text = if (StringUtils.isEmpty(tip)) {
                    getString(R.string.hh_sfc_home_travel_status_error_tip)
                } else {
                    tip
                }
                ToastHelper.getInstance().showToast(text)
            }
        }
    }
}
