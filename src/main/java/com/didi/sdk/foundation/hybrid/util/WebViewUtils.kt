/*
 * Tears down web views. The generic path pauses page media, detaches the view from its parent and
 * destroys it. The FusionWebView path runs that teardown and then calls release. Both methods
 * return true when they acted and false for a null view.
 */
package com.didi.sdk.foundation.hybrid.util

import android.view.ViewGroup
import android.webkit.WebView
import com.didi.onehybrid.container.FusionWebView

class WebViewUtils {
    companion object {
        @JvmStatic
        fun destroyWebView(view: WebView?): Boolean {
            if (view != null) {
                //页面关闭时停止音视频播放
                view.loadUrl("javascript:(function(){Array.prototype.slice.call(document.getElementsByTagName('audio')).concat(Array.prototype.slice.call(document.getElementsByTagName('video'))).forEach(function(av){try{av.pause();}catch(e){console.log(e.stack);}});})();")
                view.clearFocus();
                // The view is taken out of its parent before destroy, so the hierarchy no longer
                // holds it. A parent that is not a ViewGroup is left as it is.
                val parent = view.parent
                (parent as? ViewGroup)?.removeView(view)
                view.removeAllViews();
                view.destroy()

                return true
            }
            return false
        }

        @JvmStatic
        fun destroyFusionWebView(view: FusionWebView?): Boolean {
            if (view != null) {
                // The generic teardown runs first, so release is called on a view that destroy has
                // already handled.
                WebViewUtils.destroyWebView(view)
                view.release()
                return true
            }
            return false
        }
    }
}
