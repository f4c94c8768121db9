package com.didi.sdk.foundation.net

/**
 * Rewrites the urls that web pages load. This app's net layer sets no rewrite rule, so urls pass as they are.
 */
object UrlProcessor {

    @JvmStatic
    fun process(url: String?): String? = url
}
