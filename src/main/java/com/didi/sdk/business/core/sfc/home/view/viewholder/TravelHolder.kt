package com.didi.sdk.business.core.sfc.home.view.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.business.core.sfc.home.model.uimodel.ListType
import me.drakeet.multitype.ItemViewBinder

/** sfc首页：我发布的行程，点击查看行程状态 */
internal class TravelHolder(private val onClick: (SFCTravelResponse.TravelItem) -> Unit) :
    ItemViewBinder<ListType.Travel, TravelHolder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, item: ListType.Travel) {
        holder.text.text = item.data.details?.joinToString("\n") { it.text ?: "" }
        holder.text.setOnClickListener { onClick(item.data) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
