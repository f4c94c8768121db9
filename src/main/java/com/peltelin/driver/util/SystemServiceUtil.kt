package com.peltelin.driver.util

import android.content.Context

object SystemServiceUtil {

    /**
     * 获取系统服务, 取不到时返回 null
     */
    @JvmStatic
    fun getSystemService(context: Context?, name: String): Any? = try {
        context?.getSystemService(name)
    } catch (t: Throwable) {
        null
    }
}
