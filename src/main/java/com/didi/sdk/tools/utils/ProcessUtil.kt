package com.didi.sdk.tools.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

class ProcessUtil {

    object AppState {

        /**
         * 本进程是否在前台
         */
        @JvmStatic
        fun isAppForeground(context: Context?): Boolean {
            val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
            val me = am.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() } ?: return false
            return me.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }
    }
}
