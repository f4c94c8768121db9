package com.peltelin.driver.order_serving.traveldetail

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateService
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.request.TripInfoRequest
import com.peltelin.driver.order_serving.serving.util.NavigableActivity
import com.peltelin.driver.order_serving.traveldetail.model.NTripInfoResponse
import com.peltelin.driver.order_serving.traveldetail.view.TravelDetailBottomView
import com.peltelin.driver.order_serving.traveldetail.view.TravelDetailTipView

/**
 * 行程详情页（params_oid / params_travel_id）：顶部是Tip栏，底部是顺路单的收车按钮
 */
class TravelDetailActivity : FragmentActivity(), NavigableActivity, TravelDetailContract.View,
    TravelDetailContract.Presenter {

    lateinit var bottomView: TravelDetailBottomView
        private set
    private var tripInfo: NTripInfoResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val oid = intent.getStringExtra("params_oid")
        val tipView = TravelDetailTipView(this).apply { visibility = View.GONE }
        bottomView = TravelDetailBottomView(this)
        bottomView.setPresenterAndView(this, this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tipView)
            addView(bottomView)
        })
        TripInfoRequest().requestTripInfo(oid, intent.getStringExtra("params_travel_id"),
            object : NetRequestCallback<NTripInfoResponse> {
                override fun onReceiveResponse(id: String?, response: NTripInfoResponse?) {
                    if (!isFinishing && response != null && response.errno == 0) {
                        tripInfo = response
                        tipView.initData(response.tips)
                        bottomView.initData(response.serial_info, oid)
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                }
            })
    }

    override fun serialInfo(): NTripInfoResponse.SerialInfo? = tripInfo?.serial_info

    /** 收车：在线时切到离线 */
    override fun onEndOffClick() {
        if (OnlineStateService.getInstance().isOnline()) {
            OnlineStateService.getInstance().switchOnlineState(OnlineStateBusinessServiceProvider.OnlineStateParams(0))
        }
    }
}
