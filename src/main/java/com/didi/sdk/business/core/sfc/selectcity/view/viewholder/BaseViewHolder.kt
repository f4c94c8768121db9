package com.didi.sdk.business.core.sfc.selectcity.view.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of the city list, bound to its [ItemData]. */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(itemData: ItemData?, position: Int)
}

/** One row of the city list: its view type and the data it shows. */
class ItemData(val type: Int, val data: Any?)
