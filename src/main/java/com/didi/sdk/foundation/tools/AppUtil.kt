/*
 * Moves the app's task to the front using ActivityManager, based on the top activity that
 * ApplicationDelegate reports. bringAppForegroundIfNot checks foreground state first and then
 * calls the overload that takes a context. The no-argument overload does the same move but takes
 * its context from ApplicationDelegate and logs through ApplicationDelegate instead of ApiLogger.
 * Both overloads catch any exception from the service lookup or the move and log it, and log a
 * separate message when there is no top activity.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.ActivityManager
import android.content.Context

import com.didi.sdk.business.api.ApiLogger
import com.peltelin.driver.util.SystemServiceUtil

class AppUtil {

    companion object {

        /**
         * Brings the top activity's task to the front when the app is not in the foreground.
         */
        @JvmStatic
        fun bringAppForegroundIfNot() {
            val context = ApplicationDelegate.getContext()
            if (!ApplicationDelegate.isForeground()) {
                bringActivityToFront(context)
            }
        }

        @JvmStatic
        fun bringActivityToFront(context: Context) {
            val topActivity = ApplicationDelegate.getTopActivity()
            topActivity?.let {
                try {
                    // The service is looked up on the application context, not the caller's; a
                    // null or non-ActivityManager result makes the cast throw, which the catch
                    // logs.
                    val activityManager = SystemServiceUtil.getSystemService(
                        context.applicationContext,
                        Context.ACTIVITY_SERVICE
                    ) as ActivityManager
                    // MOVE_TASK_WITH_HOME puts the home screen behind this task.
                    activityManager.moveTaskToFront(
                        it.taskId,
                        ActivityManager.MOVE_TASK_WITH_HOME
                    )
                } catch (e: Exception) {
                    ApiLogger.getInstance().log(
                        "AppUtil",
                        "failed to bringActivityToFront. ",
                        e
                    )
                }
            } ?: ApiLogger.getInstance().log("bringActivityToFront fail")
        }

        @JvmStatic
        fun bringActivityToFront() {
            val topActivity: Activity? = ApplicationDelegate.getTopActivity()
            topActivity?.let {
                try {
                    val activityManager = SystemServiceUtil.getSystemService(
                        ApplicationDelegate.getContext(),
                        Context.ACTIVITY_SERVICE
                    ) as ActivityManager
                    activityManager.moveTaskToFront(
                        it.taskId,
                        ActivityManager.MOVE_TASK_WITH_HOME
                    )
                } catch (e: Exception) {
                    ApplicationDelegate.log(
                        "AppUtil failed to bringActivityToFront. ",
                        e
                    )
                }
            } ?: ApplicationDelegate.log("bringActivityToFront fail")
        }
    }
}
