/*
 * Binds a section header row, using the item's data as the title when it is a String and otherwise
 * a string resource.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View

import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.track.Tracker
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.widgets.KfTextView

internal class RecommendTitleViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val tvTitle = itemView.findViewById<KfTextView>(R.id.tv_title)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // Recorded on every bind, so a recycled header counts again each time it is bound.
        Tracker.trackTitleShow()
        val titleString = item.data as? String
        tvTitle.text = titleString ?: ResourceUtils.getString(R.string.hh_hotmapv2_nearby_hot_recommend)
    }
}
