// Stand-in for the Omega analytics SDK (com.didichuxing.omega): a WebViewClient that hands every call to the wrapped one.
package com.didichuxing.omega.sdk.analysis;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class OmegaWebViewClient extends WebViewClient {

    private final WebViewClient wrapped;

    public OmegaWebViewClient(WebViewClient wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return wrapped.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        wrapped.onPageStarted(view, url, favicon);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        wrapped.onLoadResource(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        wrapped.onPageFinished(view, url);
    }
}
