package com.didi.sdk.tools.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 引导气泡: 在锚点下方弹出内容视图, 可带一个指向锚点的箭头
 */
class GuidePop private constructor(private val popupWindow: PopupWindow) {

    fun isShowing(): Boolean = popupWindow.isShowing

    fun dismiss() = popupWindow.dismiss()

    /** 显示在 [anchor] 下方, 偏移 ([x], [y]) */
    fun show(anchor: View, x: Int, y: Int) {
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(anchor, x, y)
        } else {
            popupWindow.update(anchor, x, y, -1, -1)
        }
    }

    class Builder {
        private var contentView: View? = null
        private var outsideTouchable = false
        private var focusable = false
        private var showArrow = true

        fun setContentView(view: View?) = apply { contentView = view }
        fun setOutsideTouchable(touchable: Boolean) = apply { outsideTouchable = touchable }
        fun setFocusable(focusable: Boolean) = apply { this.focusable = focusable }
        fun setShowArrow(show: Boolean) = apply { showArrow = show }

        fun build(context: Context): GuidePop {
            val content = contentView ?: View(context)
            (content.parent as? ViewGroup)?.removeView(content)
            val root = if (showArrow) LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(TextView(context).apply { text = "▲"; gravity = Gravity.CENTER })
                addView(content)
            } else content
            val window = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable)
            window.isOutsideTouchable = outsideTouchable
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return GuidePop(window)
        }
    }
}
