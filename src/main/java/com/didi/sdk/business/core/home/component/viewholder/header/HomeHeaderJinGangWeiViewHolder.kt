/*
 * Binds the home list's JIN_GANG_WEI row to a HomeJinGangView: build creates that view from the
 * parent's context, bind passes on the items of a matching JinGangInfo, and bindPartial rebinds
 * only from the "r" entry of the payload map.
 */
package com.didi.sdk.business.core.home.component.viewholder.header

import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeItemViewType
import com.didi.sdk.business.core.home.component.widgets.jingang.HomeJinGangView
import com.didi.sdk.business.core.home.model.HomePageInfo.JinGangInfo

class HomeHeaderJinGangWeiViewHolder(itemView: View): HHHomeListAdapter.AbsViewHolder(itemView) {

    /**
     * The cast throws if the holder is made with any other view; build always supplies a
     * HomeJinGangView.
     */
    private val _view: HomeJinGangView = itemView as HomeJinGangView

    override fun bind(itemData: HomeItemViewType.ItemData, position: Int) {
        // Both the type tag and the data class must match; a mismatch is skipped silently in
        // release builds and throws only in debug.
        if (itemData.type == HomeItemViewType.ItemViewType.JIN_GANG_WEI && itemData.data is JinGangInfo) {
            _view.bind((itemData.data as JinGangInfo).items, position)
        } else if (AppInfo.getInstance().isDebug()) {
            throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is ${HomeItemViewType.ItemViewType.JIN_GANG_WEI}")
        }
    }

    override fun bindPartial(payloads: MutableMap<String, Any?>, position: Int) {
        // A payload map without an "r" key leaves the view untouched.
        if (payloads.containsKey("r")) {
            // Any list payload is handed on as is; anything else clears the entries
            _view.bind(payloads["r"] as? List<Nothing>, position)
        }
    }

    companion object {
        fun build(root: ViewGroup): HomeHeaderJinGangWeiViewHolder {
            return HomeHeaderJinGangWeiViewHolder(HomeJinGangView(root.context))
        }
    }
}
