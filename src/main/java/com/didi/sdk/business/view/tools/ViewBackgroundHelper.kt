package com.didi.sdk.business.view.tools

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * 为按钮设置背景形状，可设圆角（dp），可带或不带描边。
 */
object ViewBackgroundHelper {

    @JvmStatic
    fun applyBackground(view: TextView?, @DrawableRes res: Int, isStroke: Boolean, roundedCornersSize: Int) {
        view ?: return
        val drawable = ContextCompat.getDrawable(view.context, res)?.mutate() ?: return
        if (drawable is GradientDrawable) {
            drawable.cornerRadius = roundedCornersSize * view.resources.displayMetrics.density
            if (!isStroke) {
                drawable.setStroke(0, Color.TRANSPARENT)
            }
        }
        view.background = drawable
    }
}
