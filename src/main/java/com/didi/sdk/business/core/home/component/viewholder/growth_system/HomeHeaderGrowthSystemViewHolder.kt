package com.didi.sdk.business.core.home.component.viewholder.growth_system

import android.view.ViewGroup
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.growth_system.HomeGrowthSystemContainerView
import com.didi.sdk.business.core.home.model.HomeDIndexResponse.Data.GrowthCenter

/**
 * 成长体系区域
 */
class HomeHeaderGrowthSystemViewHolder(val containerView: HomeGrowthSystemContainerView) :
    HHHomeListAdapter.AbsViewHolder(containerView) {

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        val data = itemData.data as? GrowthCenter ?: return
        containerView.bind(data, HomeHeaderGrowthSystemViewHolderUpdateDataClosure2x1)
        containerView.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this))
    }

    companion object {
        fun build(root: ViewGroup) = HomeHeaderGrowthSystemViewHolder(HomeGrowthSystemContainerView(root.context))
    }
}
