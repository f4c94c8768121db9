package com.peltelin.driver.order_serving.tripend.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.request.TripEndRequest
import com.peltelin.driver.order_serving.tripend.pojo.TripEndOrderInfo

/**
 * 行程结束页订单卡片: 拉黑乘客的状态，未拉黑时点击拉黑
 */
class TripEndOrderCardItemView(private val orderInfo: TripEndOrderInfo, context: Context) : LinearLayout(context) {

    private val banTv: TextView
    private var omegaPageType: String? = null
    private var travelId: String? = null
    private var customerLink: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_trip_end_order_card_item_view, this, true)
        banTv = findViewById(R.id.trip_end_order_ban_tv)
        banTv.setOnClickListener {
            if (orderInfo.banInfo?.hasBaned != 1) TripEndRequest.ban(orderInfo.orderId, BanResponseCallback(this))
        }
        refreshView()
    }

    fun setPageInfo(omegaPageType: String, travelId: String?) {
        this.omegaPageType = omegaPageType
        this.travelId = travelId
    }

    fun setCustomerLink(customerLink: String?) {
        this.customerLink = customerLink
    }

    fun getOrderInfo(): TripEndOrderInfo = orderInfo

    fun refreshView() {
        val banInfo = orderInfo.banInfo
        banTv.visibility = if (banInfo == null) View.GONE else View.VISIBLE
        banTv.setText(if (banInfo?.hasBaned == 1) R.string.hh_main_one_rating_has_ban_passenger else R.string.hh_main_one_rating_ban_passenger)
    }
}
