/*
 * Fills one recommendation card from a list item. The item's data is cast to a recommend entry,
 * and its title and distance go into the text views. The navigate button is wired to the optional
 * listener and to click tracking. A tag pill is shown or hidden, with colors parsed from strings
 * and resource colors passed as fallbacks, and the label list is filled by bindLabels. A show
 * event is recorded at the end of bind.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout

import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RecommendListResponse
import com.didi.sdk.business.core.hotmap.track.Tracker
import com.didi.sdk.foundation.tools.ViewUtils
import com.didi.sdk.tools.widgets.KfTextView
import com.didi.sdk.tools.widgets.NetImageView

internal class RecommendCardViewHolder(itemView: View,
                                       private val listener: RecommendListAdapter.OnRecommendListListener?
) : BaseViewHolder(itemView) {

    private val tvTitle = itemView.findViewById<KfTextView>(R.id.tv_title)
    private val tvDistanceDesc = itemView.findViewById<KfTextView>(R.id.tv_distance_desc)
    private val layoutRfTag = itemView.findViewById<LinearLayout>(R.id.layout_rf_tag)
    private val ivRfIcon = itemView.findViewById<NetImageView>(R.id.iv_rf_icon)
    private val tvRfText = itemView.findViewById<KfTextView>(R.id.tv_rf_text)
    private val tvRfHighlightText = itemView.findViewById<KfTextView>(R.id.tv_rf_highlight_text)
    private val ivRfGuideIcon = itemView.findViewById<NetImageView>(R.id.iv_rf_guide_icon)
    private val llLabels = itemView.findViewById<LinearLayout>(R.id.ll_labels)
    private val tvNaviBtn = itemView.findViewById<KfTextView>(R.id.tv_navi_btn)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        // The safe cast gives null when data is another type; then both texts are cleared, the tag
        // is hidden, labels get null and the button listener is left untouched.
        val recommendItem = item.data as? RecommendListResponse.RecommendItem
        tvTitle.text = recommendItem?.title
        tvDistanceDesc.text = recommendItem?.distanceDesc

        recommendItem?.let { recommend ->
            tvNaviBtn.setOnClickListener {
                // With no listener attached, a tap only records the click event.
                listener?.onNavigate(
                    MapServiceProvider.NaviTarget(recommend.lat, recommend.lng, recommend.title, 4, null),
                    null
                )
                Tracker.trackClick(recommend)
            }
        }

        // Rf 标签
        val tag = recommendItem?.tag
        // Visibility is set on both branches because a reused holder would otherwise keep the
        // previous row's tag showing.
        if (tag != null) {
            layoutRfTag.visibility = View.VISIBLE
            // 背景
            val bgColor = ViewUtils.parseColor(tag.bgColor, R.color.color_fff2fa)
            // The same color is passed as start and end so the fill is solid, and the same radius
            // rounds all four corners.
            val radius = ViewUtils.dimenPx(R.dimen._10_dp)
            layoutRfTag.background = ViewUtils.createGradient(
                GradientDrawable(),
                bgColor,
                bgColor,
                GradientDrawable.Orientation.LEFT_RIGHT,
                radius,
                radius,
                radius,
                radius
            )
            // icon
            ivRfIcon.loadImage(tag.icon)
            // 文本
            tvRfText.text = tag.text
            tvRfText.setTextColor(ViewUtils.parseColor(tag.textColor, R.color.color_ff40b6))
            // 高亮文本
            tvRfHighlightText.text = tag.highlightText
            tvRfHighlightText.setTextColor(ViewUtils.parseColor(tag.highlightColor, R.color.color_ff00a0))
            // 说明 icon
            if (!tag.guideUrl.isNullOrEmpty()) {
                // Showing the icon depends on guideUrl, but the image comes from guideIcon, so a
                // URL with an empty icon still shows the view.
                ivRfGuideIcon.visibility = View.VISIBLE
                ivRfGuideIcon.loadImage(tag.guideIcon)
                ivRfGuideIcon.setOnClickListener {
                    openGuide(tag.guideUrl, ivRfGuideIcon)
                }
            } else {
                ivRfGuideIcon.visibility = View.GONE
            }
        } else {
            layoutRfTag.visibility = View.GONE
        }

        // 绑定标签列表
        bindLabels(llLabels, recommendItem?.labels)
        // This runs even when the cast failed and recommendItem is null.
        Tracker.trackShow(recommendItem)
    }
}
