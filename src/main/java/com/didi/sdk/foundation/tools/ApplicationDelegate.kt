package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.ActivityStackManager
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * What the foundation tools need of the app: its context, its top screen, whether it is in the foreground, its log.
 */
object ApplicationDelegate {

    @JvmStatic
    fun getContext(): Context = appContext

    @JvmStatic
    fun getTopActivity(): Activity? = ActivityStackManager.getInstance().topActivity

    /** Whether the app's process is the one the user sees. */
    @JvmStatic
    fun isForeground(): Boolean {
        val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return am.runningAppProcesses?.any {
            it.processName == appContext.packageName &&
                it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } ?: false
    }

    @JvmStatic
    @JvmOverloads
    fun log(msg: String, t: Throwable? = null) {
        ApiLogger.getInstance().warning(msg, t)
    }
}
