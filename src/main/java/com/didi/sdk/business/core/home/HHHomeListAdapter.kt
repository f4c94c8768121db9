package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.api.HomeItemViewType.ItemViewType
import com.didi.sdk.business.core.home.component.viewholder.growth_system.HomeHeaderGrowthSystemViewHolder
import com.didi.sdk.business.core.home.component.viewholder.header.HomeHeaderJinGangWeiViewHolder
import com.didi.sdk.business.core.home.component.viewholder.header.HomeHeaderViewHolder
import com.didi.sdk.business.core.home.component.viewholder.reward.HomeRewardListHeaderViewHolder
import com.didi.sdk.business.core.home.component.viewholder.protocol.HomePlatformRulesViewHolder

/** 首页信息流：每项一行，按类型创建。 */
class HHHomeListAdapter : RecyclerView.Adapter<HHHomeListAdapter.AbsViewHolder>() {

    abstract class AbsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(itemData: HomeItemViewType.ItemData, position: Int)

        /** 只绑定以 payload 传入的变化部分。 */
        open fun bindPartial(payloads: MutableMap<String, Any?>, position: Int) {}
    }

    /** 信息流中的一行：其 [HomeItemViewType.ItemViewType] 及所展示的首页数据部分。 */
    class Row(override val type: Int, override val data: Any?) : HomeItemViewType.ItemData

    var items: List<HomeItemViewType.ItemData> = emptyList()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder = when (viewType) {
        ItemViewType.TYPE_HEADER -> HomeHeaderViewHolder.build(parent)
        ItemViewType.JIN_GANG_WEI -> HomeHeaderJinGangWeiViewHolder.build(parent)
        ItemViewType.TYPE_REWARD_LIST_HEADER -> HomeRewardListHeaderViewHolder.build(LayoutInflater.from(parent.context), parent)
        ItemViewType.TYPE_PLATFORM_RULES -> HomePlatformRulesViewHolder.build(parent)
        ItemViewType.TYPE_HOME_GROWTH_SYSTEM -> HomeHeaderGrowthSystemViewHolder.build(parent)
        else -> throw IllegalArgumentException("No row for type $viewType")
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int, payloads: MutableList<Any>) {
        @Suppress("UNCHECKED_CAST")
        val partial = payloads.lastOrNull() as? MutableMap<String, Any?>
        if (partial == null) onBindViewHolder(holder, position) else holder.bindPartial(partial, position)
    }
}
