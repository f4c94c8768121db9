/*
 * Shows a news broadcast row in a panel list. bind reads the item's payload as a BannerInfo,
 * paints the container with a left-to-right gradient only when colors are present, then loads the
 * icon and sets the formatted text.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View

import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.BannerInfo
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.foundation.tools.applyGradient
import com.didi.sdk.foundation.tools.getDimen
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView
import com.didi.sdk.util.CollectionUtil.ListUtils as SystemUtils

class BroadcastViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val newsBroadcastContainer = itemView.findViewById<View>(R.id.ll_news_broadcast)
    private val newsBroadCastIcon = itemView.findViewById<NetImageView>(R.id.iv_news_broadcast_icon)
    private val newsBroadcastTv = itemView.findViewById<KfTextView>(R.id.tv_news_broadcast)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // A payload of any other type makes bannerInfo null, so the gradient is skipped and null
        // image and text values are passed on.
        val bannerInfo = item.data as? BannerInfo
        // The gradient background is only applied when the banner provides colors
        if (!SystemUtils.isEmpty(bannerInfo?.colors)) {
            // The same radius is passed for all four corners, so the container gets uniformly
            // rounded corners.
            val radius = getDimen(R.dimen._12_dp)
            newsBroadcastContainer.background = GradientDrawable().applyGradient(bannerInfo?.colors, GradientDrawable.Orientation.LEFT_RIGHT, radius, radius, radius, radius)
        }
        newsBroadCastIcon.loadImage(bannerInfo?.imageUrl)
        newsBroadcastTv.text = StringUtils.formatText(bannerInfo?.text, AppInfo.getInstance().getContext(), true)
    }
}
