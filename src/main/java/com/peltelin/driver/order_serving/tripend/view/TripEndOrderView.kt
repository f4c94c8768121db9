/*
 * Shows a vertical stack of order cards. The constructor inflates a layout into this view and
 * keeps its inner container. initTripEndOrderView then rebuilds that container from a list,
 * passing the page type, customer link and travel id to each card.
 */
package com.peltelin.driver.order_serving.tripend.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.pojo.TripEndOrderInfo
import com.didi.sdk.tools.utils.DisplayUtils

class TripEndOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view during construction, so the container exists before
     * initTripEndOrderView is first called.
     */
    private val rootView: LinearLayout = LayoutInflater.from(context)
        .inflate(R.layout.hh_trip_end_order_view, this, true)
        .findViewById(R.id.trip_end_order_layout)

    fun initTripEndOrderView(
        orderList: List<TripEndOrderInfo>?,
        omegaPageType: String,
        customerLink: String?,
        travelId: String?
    ) {
        // Both branches clear the container first. A repeat call replaces the cards rather than
        // appending, and a null or empty list leaves it empty.
        if (orderList.isNullOrEmpty()) {
            rootView.removeAllViews()
        } else {
            rootView.removeAllViews()
            orderList.map {
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Spaces consecutive cards 10 dp apart, converted to pixels.
                layoutParams.bottomMargin = DisplayUtils.dp2px(10f)
                val itemView = TripEndOrderCardItemView(it, context).apply {
                    setPageInfo(omegaPageType, travelId)
                    setCustomerLink(customerLink)
                }
                rootView.addView(itemView, layoutParams)
            }
        }
    }
}
