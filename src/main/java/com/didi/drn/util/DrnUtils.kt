/*
 * Validates a DRN render configuration and parses URL strings. The throwing checkNotEmpty
 * overloads log the message and then throw IllegalStateException. paramCheck relies on them, so it
 * either throws or returns true. The URL helpers classify a string by its scheme, decode it as
 * UTF-8, split it into a path and a query, and split a query into a key-value map.
 */
package com.didi.drn.util

import android.net.Uri
import android.text.TextUtils
import com.didi.drn.core.DRNInstanceConfig
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * 检查参数
 */
inline fun checkNotEmpty(value: String, lazyMessage: () -> Any) {

    if (value.isEmpty()) {
        val message = lazyMessage.invoke()
        LogUtil.e(message.toString())
        throw IllegalStateException(message.toString())
    }
}

/**
 * Unlike checkNotEmpty, a false value is only logged and never thrown, so the caller carries on.
 */
inline fun checkParam(value: Boolean, lazyMessage: () -> Any) {
    if (!value) {
        LogUtil.e(lazyMessage.invoke().toString())
    }
}

inline fun checkNotEmpty(value: List<*>, lazyMessage: () -> Any) {
    if (value.isEmpty()) {
        val message = lazyMessage.invoke()
        LogUtil.e(message.toString())
        throw IllegalStateException(message.toString())
    }
}

/**
 * Url is checked before moduleName, so only the first empty field is reported.
 */
fun paramCheck(config: DRNInstanceConfig): Boolean {
    checkNotEmpty(config.url) { "DRN render must set url,please check！！！" }
    checkNotEmpty(config.moduleName) { "DRN render must set moduleName,please check！！！" }
    return true
}

fun isAssetsPath(path: String): Boolean {
    return path.startsWith("assets://")
}

fun isHttpPath(url: String): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }
    try {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        return scheme == "http" || scheme == "https"

    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun isDrnSchemePath(url: String): Boolean {
    if (TextUtils.isEmpty(url)) {
        return false
    }
    try {
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        return Const.SCHEME_DRN == scheme
    } catch (e: Exception) {
        e.printStackTrace()
        return false
    }
}

fun urlDecode(url: String): String {
    if (TextUtils.isEmpty(url)) {
        return url
    }
    return try {
        // The decoder also turns '+' into a space, so "a+b%20c" becomes "a b c".
        URLDecoder.decode(url, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        e.printStackTrace()
        url
    }
}

fun urlQuerySplit(strUrlParam: String): Map<String, String> {
    val result: MutableMap<String, String> = HashMap()
    if (TextUtils.isEmpty(strUrlParam)) {
        return result
    }

    var list = strUrlParam.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    for (params in list) {
        // Limit 2 keeps later '=' in the value: "k=a=b" maps k to "a=b". In "k=", the empty tail
        // is dropped and the else branch maps k to "". "=v" maps the empty key to "v". A repeated
        // key keeps its last value.
        var keyPair = params.split("=".toRegex(), 2).dropLastWhile { it.isEmpty() }.toTypedArray()
        if (keyPair.size > 1) {
            result[keyPair[0]] = keyPair[1]
        } else if (keyPair.isNotEmpty() && !TextUtils.isEmpty(keyPair[0])) {
            result[keyPair[0]] = ""
        }
    }

    return result
}

fun urlSplit(strUrl: String): Pair<String, String> {
    var urlStr = strUrl.trim { it <= ' ' }
    // Splitting "a?b?c" gives three parts, and only "b" is returned as the query. "a?" loses its
    // empty tail and falls through to the line below.
    val itemList = urlStr.split("[?]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    if (urlStr.length > 1 && itemList.size > 1) {
        return Pair(itemList[0], itemList[1])
    }

    // Returns the untrimmed input, unlike the trimmed parts returned above.
    return Pair(strUrl, "")
}
