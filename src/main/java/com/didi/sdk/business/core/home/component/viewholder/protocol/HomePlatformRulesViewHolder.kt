/*
 * Binds home-list rows of type 12 that carry a ServInfo into a HomePlatformRulesView, which is the
 * holder's whole item view. build creates that view from the parent's context and wraps it. bind
 * hands matching data to the view, throws on a mismatch in debug builds, and otherwise skips the
 * row silently.
 */
package com.didi.sdk.business.core.home.component.viewholder.protocol

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.protocol.HomePlatformRulesView
import com.didi.sdk.business.core.home.model.HomePageInfo

class HomePlatformRulesViewHolder(itemView: View) : HHHomeListAdapter.AbsViewHolder(itemView) {

    private val view: HomePlatformRulesView

    init {
        // The cast requires itemView to be a HomePlatformRulesView, which build supplies; any
        // other view throws ClassCastException here.
        view = itemView as HomePlatformRulesView
    }

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {

        if (itemData.type == 12 && itemData.data is HomePageInfo.ServInfo) {
            view.bind(itemData.data as HomePageInfo.ServInfo)
        } else if (AppInfo.getInstance().isDebug()) {
            throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 12")
        }
    }

    companion object {

        fun build(root: ViewGroup): HomePlatformRulesViewHolder {
            val context = root.getContext()
            val context0 = context
            // The view is created directly rather than inflated, so it takes no layout params from
            // root.
            var view = HomePlatformRulesView(context0)

            return HomePlatformRulesViewHolder(view)
        }
    }
}
