package com.didi.onehybrid.container

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 混合容器的 WebView：开启 JS 与 DOM 存储；release() 断开页面回调，供销毁时调用
 */
open class FusionWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    open fun release() {
        webViewClient = WebViewClient()
        webChromeClient = null
    }
}
