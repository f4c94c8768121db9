/*
 * Binds one card that shows a head icon, a title and a nested list of selector orders. Each bind
 * builds its own MultiTypeAdapter for the inner RecyclerView and sets per-order divider flags
 * before handing over the list. An exposure is tracked on each bind that has orders. Tapping the
 * card tracks a click and opens the order selector.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.orderselector.api.OrderSelectorApi
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
import com.didi.sdk.business.core.statedetection.track.StateDetectTracker
import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 订单卡片：头像、标题及内嵌的订单列表
 */
class CommonCyborgOrderViewBinder(private val mContext: Context) :
    ItemViewBinder<StateDetectSelectorOrderListResponse.Data, CommonCyborgOrderViewBinder.ViewHolder>() {

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: StateDetectSelectorOrderListResponse.Data
    ) {

        // A null or empty order list returns before tracking or touching any view.
        if (item.selectorOrders.isNullOrEmpty()) {
            return
        }

        // 曝光打点
        StateDetectTracker.trackExposure()

        // A new adapter is built on every bind, so the inner list keeps no adapter state between
        // binds.
        val multiTypeAdapter = MultiTypeAdapter()
        val items = ArrayList<Any>() // 列表数据

        with(multiTypeAdapter) {
            register(
                StateDetectSelectorOrderListResponse.SelectorOrder::class.java, // 订单类
                SelectorOrderViewBinder(mContext)
            )
        }

        val binding = holder.binding

        binding.ivHeadIcon.loadImage(item.imageUrl)
        binding.tvTitle.text = item.title

        binding.cardContainer.setOnClickListener { handleClick(this, it) }

        with(binding.recyclerView) {
            layoutManager = KfLinearLayoutManager(mContext)
            // Keeps the nested list from taking focus in touch mode.
            isFocusableInTouchMode = false
            adapter = multiTypeAdapter
        }

        // 除最后一项外都显示分隔线
        item.selectorOrders.forEachIndexed { index, it ->
            it.showDivider = index != item.selectorOrders.lastIndex
        }

        // The divider flags are set on the response objects before they are copied here. With
        // three orders, lastIndex is 2, so orders 0 and 1 show a divider and order 2 does not.
        items.clear()
        items.addAll(item.selectorOrders)

        multiTypeAdapter.apply {
            this.items = items
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = HhStateDetectionItemCommonCyborgOrderCardLayoutBinding
            .inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    private fun handleClick(binder: CommonCyborgOrderViewBinder, view: View?) {
        StateDetectTracker.trackClick()
        // as? yields null instead of throwing when mContext is not an Activity.
        OrderSelectorApi.getInstance().show(binder.mContext as? Activity)
    }


    /**
     * Holds the inflated view binding so onBindViewHolder can reach the card's views directly.
     */
    class ViewHolder(val binding: HhStateDetectionItemCommonCyborgOrderCardLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
