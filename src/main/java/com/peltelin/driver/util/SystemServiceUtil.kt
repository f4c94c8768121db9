package com.peltelin.driver.util

import android.content.Context

/**
 * 系统服务获取
 */
object SystemServiceUtil {
    @JvmStatic
    fun getSystemService(context: Context, name: String): Any? = context.getSystemService(name)
}
