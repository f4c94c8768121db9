/*
 * Binds the home list's navigation-bar header row to a HomeHeaderContainerView, which build
 * creates from the parent's context; a full bind needs a TYPE_HEADER item carrying HeaderInfo,
 * while partial updates pass the whole payload map to the view unchanged.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.header.HomeHeaderContainerView
import com.didi.sdk.business.core.home.model.HomePageInfo.HeaderInfo

/**
 * 导航栏区域
 */
class HomeHeaderViewHolder(itemView: View): HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast fails for any other view type, so construct the holder through build.
     */
    private val _view: HomeHeaderContainerView = itemView as HomeHeaderContainerView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // A mismatch binds nothing; only debug builds turn it into an exception.
        if (itemData.type == HomeItemViewType.ItemViewType.TYPE_HEADER && itemData.data is HeaderInfo) {
            _view.bind(itemData.data as HeaderInfo)
        } else if (AppInfo.getInstance().isDebug()) {
            throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is ${HomeItemViewType.ItemViewType.TYPE_HEADER}")
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>, position: Int) {
        _view.bindPartial(payloads)
    }

    companion object {
        fun build(root: ViewGroup): HomeHeaderViewHolder {
            return HomeHeaderViewHolder(HomeHeaderContainerView(root.context))
        }
    }
}
