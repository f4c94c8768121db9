/*
 * Drives the privacy page WebView: it reports page start and finish, lets the shared web handler
 * claim navigations, and rewrites resource URLs before passing them on.
 */
package com.peltelin.driver.other.privacy

import android.app.Activity
import android.webkit.WebView
import android.webkit.WebViewClient
import com.didi.sdk.business.api.WebPageLoadMonitor
import com.didi.sdk.foundation.net.UrlProcessor

/**
 * 隐私协议页自定义 WebView client.
 * OverrideUrlLoading + 请求拦截 + 页面加载状态
 */
class PrivacyWebViewClient internal constructor(view: WebView) : WebViewClient() {

    /**
     * Page start is reported at construction; a context that is not an Activity is reported as
     * null.
     */
    init {
        WebPageLoadMonitor.getInstance()
            .onPageStart(view.context as? Activity)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Navigation the handler claims stops here, and any other URL loads in this same view, so
        // both paths return true.
        if(PrivacyProtocolManager.webHandler.handleUrlLoading(view.context,url)) return true

        view.loadUrl(url)
        return true
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        // If the rewrite throws or yields null, the original URL is used, and a null URL skips
        // super.
        val modifyUrl = kotlin.runCatching { UrlProcessor.process(url) }.getOrNull() ?: url
        modifyUrl?.let {
            super.onLoadResource(view, modifyUrl)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        WebPageLoadMonitor.getInstance().onPageFinish(view?.context as? Activity)

    }

}
