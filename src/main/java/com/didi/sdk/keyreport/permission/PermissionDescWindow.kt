package com.didi.sdk.keyreport.permission

import android.view.View
import android.view.ViewGroup

/**
 * 权限用途说明浮层：挂在 Activity 的 decorView 上
 */
class PermissionDescWindow {
    lateinit var decorView: ViewGroup
    var contentView: View? = null

    fun dismiss() {
        if (::decorView.isInitialized) {
            decorView.removeView(contentView)
        }
        contentView = null
    }
}
