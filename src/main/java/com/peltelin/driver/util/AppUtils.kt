package com.peltelin.driver.util

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import java.io.PrintWriter
import java.io.StringWriter

object AppUtils {

    /**
     * 清除应用数据: the system does it where it can, otherwise the app's own data folders are deleted.
     */
    @JvmStatic
    fun clearApplicationData(context: Context?) {
        context ?: return
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        if (am?.clearApplicationUserData() == true) return
        context.filesDir.parentFile?.listFiles()
            ?.filter { it.name != "lib" }
            ?.forEach { it.deleteRecursively() }
    }

    /**
     * 崩溃信息: app version, device and the stack trace.
     */
    @JvmStatic
    fun createCrashMessage(context: Context, throwable: Throwable?): String {
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        val trace = StringWriter().also { throwable?.printStackTrace(PrintWriter(it)) }
        return "app=${context.packageName} version=$version device=${Build.MODEL} sdk=${Build.VERSION.SDK_INT}\n$trace"
    }
}
