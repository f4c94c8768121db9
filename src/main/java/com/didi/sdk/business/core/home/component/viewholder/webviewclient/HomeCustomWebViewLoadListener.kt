/*
 * Callback through which a custom web view reports that a page load failed or finished.
 */
package com.didi.sdk.business.core.home.component.viewholder.webviewclient

interface HomeCustomWebViewLoadListener {

    fun onLoadError()
    fun onLoadFinished()
}
