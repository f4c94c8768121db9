package com.didi.sdk.foundation.hybrid.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.didi.onehybrid.container.FusionWebView
import com.didi.sdk.foundation.hybrid.util.WebViewUtils

/**
 * H5 页面：加载参数 [KEY_URL] 的链接。子类可用自己的布局，布局中的第一个 WebView 即加载页面的 WebView。
 */
open class HybridFragment : Fragment() {

    protected var webView: WebView? = null
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FusionWebView(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val web = findWebView(view) ?: return
        webView = web
        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                onPageStarted(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                this@HybridFragment.onPageFinished(url)
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                onReceiveError(failingUrl, errorCode, description)
            }
        }
        arguments?.getString(KEY_URL)?.takeIf { it.isNotEmpty() }?.let { web.loadUrl(it) }
    }

    open fun onPageStarted(url: String?) {}

    open fun onPageFinished(url: String?) {}

    open fun onReceiveError(url: String?, errorCode: Int, description: String?) {}

    override fun onDestroyView() {
        val web = webView
        if (web is FusionWebView) WebViewUtils.destroyFusionWebView(web) else WebViewUtils.destroyWebView(web)
        webView = null
        super.onDestroyView()
    }

    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findWebView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    companion object {
        const val KEY_URL = "webview_url"
    }
}
