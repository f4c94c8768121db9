package com.didi.sdk.business.core.sfc.modifytravel.view.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.R
import com.didi.sdk.business.core.sfc.chooseorder.model.MoreMenu
import com.didi.sdk.tools.widgets.NetImageView
import me.drakeet.multitype.ItemViewBinder

/** "更多"面板的一格：图标和文案；点击时把菜单交给 [onClick]。 */
class MoreMenuItemHolder(private val onClick: (MoreMenu) -> Unit) :
    ItemViewBinder<MoreMenu, MoreMenuItemHolder.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: NetImageView = view.findViewById(R.id.iv_icon)
        val text: TextView = view.findViewById(R.id.tv_text)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        ViewHolder(inflater.inflate(R.layout.hh_sfc_layout_more_menu_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: MoreMenu) {
        holder.icon.setImageUrl(item.icon)
        holder.text.text = item.text
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
