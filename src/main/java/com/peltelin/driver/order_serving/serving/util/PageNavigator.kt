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

    /** 从 [from] 携带 [bundle] 打开 [page]；没有可用的 from 时不打开。 */
    @JvmStatic
    fun forward(page: Class<out Activity>, bundle: Bundle?, from: NavigableActivity?) {
        from ?: return
        val intent = Intent(from as? Context ?: appContext, page)
        bundle?.let { intent.putExtras(it) }
        from.startActivity(intent)
    }
}
