package com.didi.sdk.tools.utils

import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object StatusBarUtil {

    /**
     * 设置状态栏颜色
     * @param lightStatusBar 浅色背景上用深色图标
     */
    @JvmStatic
    fun setStatusBarColor(window: Window?, @ColorRes colorRes: Int, lightStatusBar: Boolean) {
        window ?: return
        window.statusBarColor = ContextCompat.getColor(window.context, colorRes)
        val flags = window.decorView.systemUiVisibility
        window.decorView.systemUiVisibility = if (lightStatusBar) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
