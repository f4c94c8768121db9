package com.didi.sdk.business.core.sfc.home.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import me.drakeet.multitype.ItemViewBinder

/** sfc首页头部：标题，点击选目的地城市 */
internal class HeaderHolder(private val onClick: () -> Unit) : ItemViewBinder<ListType.Header, HeaderHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, item: ListType.Header) {
        holder.title.text = item.data.title
        holder.title.setOnClickListener { onClick() }
    }

    class ViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
