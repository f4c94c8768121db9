package com.didi.sdk.tools.utils

import android.app.Activity

object ActivityUtils {

    /**
     * Activity 为空、正在关闭或已销毁时不可用
     */
    @JvmStatic
    fun isUnavailable(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
