package com.didi.drn

import android.app.Application
import com.didi.sdk.tools.utils.ktx.appContext

/**
 * 应用的 Application，取自 DriverApplication 启动时设置的 appContext
 */
object ApplicationHolder {
    val application: Application?
        get() = runCatching { appContext.applicationContext as? Application }.getOrNull()
}
