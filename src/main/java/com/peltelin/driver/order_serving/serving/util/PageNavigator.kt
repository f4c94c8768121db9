package com.peltelin.driver.order_serving.serving.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 服务中页面间的跳转
 */
object PageNavigator {

    /** Opens [page] with [bundle] from [from]; nothing without a page to open it from. */
    @JvmStatic
    fun forward(page: Class<out Activity>, bundle: Bundle?, from: NavigableActivity?) {
        from ?: return
        val intent = Intent(from as? Context ?: appContext, page)
        bundle?.let { intent.putExtras(it) }
        from.startActivity(intent)
    }
}
