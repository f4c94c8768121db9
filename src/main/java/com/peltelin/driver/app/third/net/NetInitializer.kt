package com.peltelin.driver.app.third.net

import android.app.Application
import android.net.Uri

/**
 * 网络库初始化
 */
object NetInitializer {

    @JvmStatic
    fun init(app: Application) {
    }

    /**
     * A config key is a url prefix without scheme ("host/path"); it matches the urls under it.
     */
    @JvmStatic
    fun matchesKey(key: String, uri: Uri): Boolean {
        val prefix = key.substringAfter("://").trimEnd('/')
        val target = (uri.host ?: return false) + (uri.path ?: "")
        return prefix.isNotEmpty() && (target == prefix || target.startsWith("$prefix/"))
    }
}
