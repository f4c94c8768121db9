package com.peltelin.driver.util

import android.content.Context

object SystemServiceUtil {

    /**
     * 获取系统服务: null when there is no context or the system refuses it.
     */
    @JvmStatic
    fun getSystemService(context: Context?, name: String): Any? =
        runCatching { context?.getSystemService(name) }.getOrNull()
}
