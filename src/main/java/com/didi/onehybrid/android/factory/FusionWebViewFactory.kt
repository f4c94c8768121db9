/*
 * Returns a web view for the given context, taking one from WebViewPool when it yields one and
 * otherwise building a FusionBaseWebView over a MutableContextWrapper.
 */
package com.didi.onehybrid.android.factory

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import com.didi.onehybrid.android.pool.WebViewPool
import com.didi.onehybrid.api.core.IWebView
import com.didi.onehybrid.api.factory.IWebViewFactory
import com.didi.onehybrid.util.log.LogUtil

open class FusionWebViewFactory : IWebViewFactory {
    private val TAG = "FusionWebViewFactory"

    override fun createWebView(context: Context): IWebView {
        val fusionBaseWebView: FusionBaseWebView? =
            WebViewPool.obtainWebView()
        val contextWrapper: Context? = fusionBaseWebView?.getView()?.getContext()
        // A pooled view still holds the wrapper it was built with, so swapping that wrapper's base
        // context ties the view to the caller's context.
        if (contextWrapper is MutableContextWrapper) {
            contextWrapper.setBaseContext(context)
        }
        LogUtil.log(
            TAG,
            "web pool is hit " + (fusionBaseWebView != null)
        )
        // A null from the pool is a miss, so a new view is built.
        val result: IWebView =
            if (fusionBaseWebView != null) fusionBaseWebView else FusionBaseWebView(
                MutableContextWrapper(context)
            )
        return result
    }
}
