/*
 * Reports screen, window and status bar sizes in pixels through static companion functions; the
 * private constructor means no instance is ever created. Most functions read the system-wide
 * display metrics, the window-size functions read the given Context's resources, and the Activity
 * overload measures the window's visible frame. The system status bar height is cached in a
 * companion field after its first nonzero read.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect

/**
 *  <b>类名:</b> ScreenUtil<br>
 * 类描述：屏幕尺寸的工具类
 *
 */
class ScreenUtils private constructor() {

    companion object {
        /**
         * A value of 0 means the height has not been read yet. All callers share it, with no
         * synchronization.
         */
        private var sStatusBarHeight = 0

        /**
         * 获取状态栏高度
         *
         * @return 状态栏高度
         */
        @JvmStatic
        fun getStatusBarHeight(): Int {
            // If the resource is missing or its size is 0, the cache stays 0 and the lookup
            // repeats on every call.
            if (sStatusBarHeight != 0) {
                return sStatusBarHeight
            }
            // 通过 android api 获取状态栏高度
            val resId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when no such resource exists, so only a positive id is read.
            if (resId > 0) {
                sStatusBarHeight = Resources.getSystem().getDimensionPixelSize(resId)
            }
            return sStatusBarHeight
        }


        /**
         * 获取状态栏高度
         */
        @JvmStatic
        fun getStatusBarHeight(activity: Activity): Int {
            val frame = Rect()
            activity.window.decorView
                .getWindowVisibleDisplayFrame(frame)
            // The top edge of the visible frame sits just below the status bar, so its y value is
            // taken as the bar's height.
            return frame.top
        }

        /**
         * 获取屏宽
         *
         * @return 屏幕宽度（像素）
         */
        @JvmStatic
        fun getScreenWidth(): Int = Resources.getSystem().displayMetrics?.widthPixels ?: 0

        /**
         * 获得屏幕宽度.
         *
         * @param context 上下文（application/activity）
         * @return 屏幕宽度（像素）
         */
        fun getWindowWidth(context: Context): Int {
            // The context's own resources are used, so the result follows that context's
            // configuration rather than the system default.
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * 获取屏高
         *
         * @return 屏幕高度（像素）
         */
        @JvmStatic
        fun getScreenHeight(): Int = Resources.getSystem().displayMetrics?.heightPixels ?: 0

        /**
         * 获得屏幕高度.
         *
         * @param context 上下文（application/activity）
         * @return 屏幕高度（像素）
         */
        fun getWindowHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        /**
         * 获取屏幕密度
         *
         * @return 密度
         */
        fun getScreenDensity(): Any = Resources.getSystem().displayMetrics?.scaledDensity ?: 1


        /**
         * 获取屏幕密度
         *
         * @return 密度
         */
        fun getScreenDensity(context:Context): Float {
            return Resources.getSystem().displayMetrics.scaledDensity
        }

    }
}
