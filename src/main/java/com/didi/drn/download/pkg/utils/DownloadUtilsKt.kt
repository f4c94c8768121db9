/*
 * Helpers shared by the bundle download code: a logging coroutine exception handler, an atomic
 * counter, a callback result builder, and URL string parsers.
 */
package com.didi.drn.download.pkg.utils

import com.didi.drn.download.pkg.model.BundleDownloadResult
import kotlinx.coroutines.CoroutineExceptionHandler
import java.net.URL
import java.util.concurrent.atomic.AtomicInteger

val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
    throwable.printStackTrace()
    Logger2.log("--> throwable = $throwable")
}

internal val counter = AtomicInteger(0)

// Builds a fresh result, lets the block fill it in, then hands it to the receiver callback.
internal fun ((BundleDownloadResult?) -> Unit).result(result: BundleDownloadResult.() -> Unit) {
    BundleDownloadResult().let {
        result(it)
        this(it)
    }
}

/**
 * Atomic, so concurrent callers get distinct values; the first call returns 1.
 */
internal fun incrementCounter() = counter.incrementAndGet()

internal fun String.baseUrl(): String {
    val url = URL(this)
    return "${url.protocol}://${url.authority}"
}

internal fun String.path(): String {
    return URL(this).path
}

internal fun String.getFileNameFromUrl(): String {
    val url = URL(this)
    val path = url.path
    // "/x/y.zip" gives "y.zip"; a path ending in "/" gives "".
    return path.substring(path.lastIndexOf('/') + 1)
}
