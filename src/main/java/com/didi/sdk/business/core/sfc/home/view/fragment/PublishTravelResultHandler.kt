package com.didi.sdk.business.core.sfc.home.view.fragment

import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity
import com.didi.sdk.business.core.sfc.home.model.event.TravelChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * 订单确认处理器
 * 责任：处理确认单成功回调
 */
internal class PublishTravelResultHandler(
    private val fragment: SFCHomeFragment
) : (Boolean, String) -> Unit {

    override fun invoke(isSuccess: Boolean, travelId: String) {
        onTravelConfirmed(isSuccess, travelId)
    }

    private fun onTravelConfirmed(isSuccess: Boolean, travelId: String) {
        if (isSuccess) {
            EventBus.getDefault().post(TravelChangedEvent())
            SFCChooseOrderActivity.start(fragment.getContext(), travelId)
        }
    }
}
