package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.StateDetectSelectorOrderListResponse.SelectorOrder
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemSelectorOrderBinding
import me.drakeet.multitype.ItemViewBinder

/** 订单卡片中的一个订单：标题和内容，除最后一个外下方都有分割线。 */
class SelectorOrderViewBinder(private val mContext: Context) :
    ItemViewBinder<SelectorOrder, SelectorOrderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(HhStateDetectionItemSelectorOrderBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: SelectorOrder) {
        holder.binding.tvTitle.text = item.title
        holder.binding.tvContent.text = item.content
        holder.binding.divider.visibility = if (item.showDivider) View.VISIBLE else View.GONE
    }

    class ViewHolder(val binding: HhStateDetectionItemSelectorOrderBinding) : RecyclerView.ViewHolder(binding.root)
}
