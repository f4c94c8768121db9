package com.peltelin.driver.order_serving.serving.util

import android.content.Intent

/**
 * 可以打开其它服务中页面的页面（由 Activity 实现）
 */
interface NavigableActivity {
    fun startActivity(intent: Intent)
}
