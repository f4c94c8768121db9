package com.didi.sdk.foundation.net

/**
 * 改写网页加载的 url。本 App 的网络层未设置改写规则，url 原样返回。
 */
object UrlProcessor {

    @JvmStatic
    fun process(url: String?): String? = url
}
