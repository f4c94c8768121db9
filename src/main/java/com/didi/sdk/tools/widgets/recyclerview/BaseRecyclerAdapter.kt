package com.didi.sdk.tools.widgets.recyclerview

import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类: 持有数据, 把每项交给 [BaseRecyclerViewHolder.bind], 条目点击交给 [onItemClickListener]
 */
abstract class BaseRecyclerAdapter<T, VH : BaseRecyclerViewHolder<T>> : RecyclerView.Adapter<VH>() {

    /** 条目被点击: 条目的数据 */
    fun interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    private val items = ArrayList<T>()

    var onItemClickListener: OnItemClickListener<T>? = null

    fun setData(data: List<T>?) {
        items.clear()
        data?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onClickListener = android.view.View.OnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(items[pos], pos)
        }
        holder.ensureViews()
        holder.bind(items[position], position)
    }
}
