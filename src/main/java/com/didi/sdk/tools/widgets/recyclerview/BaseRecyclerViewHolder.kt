package com.didi.sdk.tools.widgets.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表条目基类: 首次绑定前 [findViews], 绑定时 [bind]; 条目可把 [onClickListener] 设到自己的视图上
 */
abstract class BaseRecyclerViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** 由适配器设置, 点击时通知适配器的条目点击监听 */
    var onClickListener: View.OnClickListener? = null

    private var viewsFound = false

    /** 首次绑定前查找一次视图 (子类的属性此时已初始化) */
    internal fun ensureViews() {
        if (!viewsFound) {
            viewsFound = true
            findViews(itemView)
        }
    }

    open fun findViews(itemView: View) {}

    abstract fun bind(itemData: T, position: Int)
}
