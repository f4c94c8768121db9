/*
 * Shows one avatar image per list item in a multitype RecyclerView list: onCreateViewHolder
 * inflates the generated layout binding and wraps it in ViewHolder, then onBindViewHolder loads
 * each item's imageUrl into that binding's image view.
 */
package com.didi.sdk.business.core.statedetection.viewbinder.commonblock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.statedetection.data.CommonHeadIconBean
import com.didi.sdk.business.core.statedetection.databinding.HhStateDetectionItemCommomHeadIconBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 头像列表的单个头像
 */
class CommonHeadIconViewBinder : ItemViewBinder<CommonHeadIconBean, CommonHeadIconViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, item: CommonHeadIconBean) {
        val binding = holder.binding
        binding.ivHeadIcon.loadImage(item.imageUrl)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing parent supplies layout params, while false leaves attaching the view to
        // RecyclerView.
        val binding = HhStateDetectionItemCommomHeadIconBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the binding so binding can reach the avatar view directly.
     */
    class ViewHolder(val binding: HhStateDetectionItemCommomHeadIconBinding) :
        RecyclerView.ViewHolder(binding.root)
}
