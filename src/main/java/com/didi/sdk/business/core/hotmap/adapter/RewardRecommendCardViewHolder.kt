/*
 * Fills a reward recommendation card. bind casts the payload to RewardRecommend, sets the title
 * and distance text, wires the navigation button, then fills the extra-info, tag and label rows
 * through bindExtra, bindTags and bindLabels. A navigation click passes a PushConfig and the
 * routeId to the optional listener, then reports the tags.
 */
package com.didi.sdk.business.core.hotmap.adapter

import android.view.View
import android.widget.LinearLayout

import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo
import com.didi.sdk.business.core.hotmap.mode.RewardRecommend
import com.didi.sdk.business.core.hotmap.track.RecommendTracker
import com.didi.sdk.tools.widgets.KfTextView

class RewardRecommendCardViewHolder(itemView: View, private val listener: RecommendListAdapter.OnRecommendListListener?) : BaseViewHolder(itemView) {

    private val tvTitle = itemView.findViewById<KfTextView>(R.id.reward_recommend_title_tv)

    private val llExtra = itemView.findViewById<LinearLayout>(R.id.reward_recommend_extra_info_ll)
    private val llTags = itemView.findViewById<LinearLayout>(R.id.reward_recommend_tags_ll)
    private val llLabels = itemView.findViewById<LinearLayout>(R.id.reward_recommend_labels_ll)
    private val tvDistanceDesc = itemView.findViewById<KfTextView>(R.id.reward_recommend_distance_desc_tv)
    private val tvNaviBtn = itemView.findViewById<KfTextView>(R.id.reward_recommend_navi_tv)

    override fun bind(item: KFPanelInfo.IMultiItemType) {
        val recommend = item.data as? RewardRecommend
        tvTitle.text = recommend?.title
        tvDistanceDesc.text = recommend?.distanceDesc
        // The click handler is set only when the payload really is a RewardRecommend.
        recommend?.let { reward ->
            tvNaviBtn.setOnClickListener {
                // The same recommendation object is passed as both arguments.
                onRecommendClick(reward, reward, it)
            }
        }

        bindExtra(llExtra, recommend?.extraItems)
        bindTags(llTags, recommend?.tags)
        bindLabels(llLabels, recommend?.labels)
    }

    private fun onRecommendClick(rewardRecommend: RewardRecommend, recommend: RewardRecommend, view: View) {
        // When listener is null no navigation happens, but the tags below are still tracked.
        listener?.onNavigate(MapServiceProvider.PushConfig(rewardRecommend.id, rewardRecommend.url, rewardRecommend.title, 4, null), recommend.routeId)
        // Report the tags of the recommendation the driver navigates to
        RecommendTracker.trackTags(recommend.tags)
    }
}
