package com.didi.sdk.business.core.hotmap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.MapServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.core.hotmap.mode.KFPanelInfo

/** The rows of the hot map panel: title, recommended places, reward recommendations and the news broadcast. */
class RecommendListAdapter(private val listener: OnRecommendListListener?) : RecyclerView.Adapter<BaseViewHolder>() {

    /** Told when the driver asks to navigate to a row's place. */
    interface OnRecommendListListener {
        fun onNavigate(target: MapServiceProvider.NaviTarget, routeId: String?)

        fun onNavigate(target: MapServiceProvider.PushConfig, routeId: String?)
    }

    var items: List<KFPanelInfo.IMultiItemType> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            KFPanelInfo.TYPE_TITLE -> RecommendTitleViewHolder(inflater.inflate(R.layout.hh_hotmapv2_item_recommend_title, parent, false))
            KFPanelInfo.TYPE_RECOMMEND -> RecommendCardViewHolder(inflater.inflate(R.layout.hh_hotmapv2_item_recommend_card, parent, false), listener)
            KFPanelInfo.TYPE_REWARD_RECOMMEND -> RewardRecommendCardViewHolder(inflater.inflate(R.layout.hh_hotmapv2_item_reward_recommend_card, parent, false), listener)
            KFPanelInfo.TYPE_BROADCAST -> BroadcastViewHolder(inflater.inflate(R.layout.hh_hotmapv2_item_news_broadcast, parent, false))
            else -> throw IllegalArgumentException("No row for type $viewType")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.bind(items[position])
}
