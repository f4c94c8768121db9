package com.didi.sdk.business.core.sfc.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * sfc顺路单筛选栏：接单(回到顶部)、热门商圈、目的地区县
 */
class SFCFilterLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnItemClickListener {
        fun onReceiveClick()
    }

    class FilterItem(context: Context) : TextView(context) {
        init {
            gravity = Gravity.CENTER
        }

        fun setTitle(title: String) {
            text = title
        }
    }

    val receiveItem = FilterItem(context)
    val businessAreaItem = FilterItem(context)
    val countyItem = FilterItem(context)
    var onItemClickListener: OnItemClickListener? = null

    init {
        orientation = HORIZONTAL
        listOf(receiveItem, businessAreaItem, countyItem).forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        receiveItem.setOnClickListener { onItemClickListener?.onReceiveClick() }
    }
}
