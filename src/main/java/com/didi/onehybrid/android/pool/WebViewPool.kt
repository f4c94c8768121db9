package com.didi.onehybrid.android.pool

import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.api.pool.Pool

/**
 * 预热的 WebView 池
 */
object WebViewPool : Pool<FusionBaseWebView> {
    private const val MAX_SIZE = 2
    private val webViews = ArrayList<FusionBaseWebView>()

    @JvmStatic
    fun obtainWebView(): FusionBaseWebView? = acquire()

    @Synchronized
    override fun acquire(): FusionBaseWebView? = if (webViews.isEmpty()) null else webViews.removeAt(0)

    @Synchronized
    override fun release(instance: FusionBaseWebView): Boolean {
        if (webViews.size >= MAX_SIZE || webViews.contains(instance)) return false
        return webViews.add(instance)
    }

    @Synchronized
    override fun size(): Int = webViews.size

    @Synchronized
    override fun destroy(size: Int) {
        repeat(minOf(size, webViews.size)) { webViews.removeAt(0).destroy() }
    }
}
