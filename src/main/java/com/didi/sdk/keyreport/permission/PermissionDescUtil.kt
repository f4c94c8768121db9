package com.didi.sdk.keyreport.permission

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.didi.map.lib.R

/**
 * 申请权限时在页面顶部展示权限用途说明，申请结束后移除
 */
object PermissionDescUtil {
    private val window = PermissionDescWindow()

    @JvmStatic
    fun showPermissionDesc(context: Context?, name: String?, desc: String?) {
        if (context !is Activity || TextUtils.isEmpty(name) || TextUtils.isEmpty(desc)) {
            return
        }
        hidePermissionDesc()
        window.decorView = context.window.decorView as ViewGroup
        val view = LayoutInflater.from(context).inflate(R.layout.map_publib_permission_toast_view, window.decorView, false)
        view.findViewById<TextView>(R.id.permission_name).text = name
        view.findViewById<TextView>(R.id.permission_desc).text = desc
        window.decorView.addView(view)
        window.contentView = view
    }

    @JvmStatic
    fun hidePermissionDesc() {
        window.dismiss()
    }
}
