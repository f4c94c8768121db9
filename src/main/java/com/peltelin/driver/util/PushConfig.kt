package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 内存数据: 本进程占用 (KB), 系统可用与总内存 (字节)
 */
object PushConfig {

    private fun memoryInfo(): ActivityManager.MemoryInfo = ActivityManager.MemoryInfo().also {
        (appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(it)
    }

    @JvmStatic
    fun getConsumeMem(): Long = Debug.getPss()

    @JvmStatic
    fun getAvailMem(): Long = memoryInfo().availMem

    @JvmStatic
    fun getTotalMem(): Long = memoryInfo().totalMem
}
