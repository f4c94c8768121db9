/*
 * Adapts the platform Safe Browsing response to ISafeBrowsingResponse by forwarding each call to
 * the wrapped object; with a null object, every call does nothing.
 */
package com.didi.onehybrid.android.wrapper

import android.annotation.TargetApi
import android.os.Build
import android.webkit.SafeBrowsingResponse
import com.didi.onehybrid.api.wrapper.ISafeBrowsingResponse

@TargetApi(Build.VERSION_CODES.O_MR1)
class SafeBrowsingResponseImpl(val origin: SafeBrowsingResponse?): ISafeBrowsingResponse {
    override fun showInterstitial(allowReporting: Boolean) {
        origin?.showInterstitial(allowReporting)
    }

    override fun proceed(report: Boolean) {
        origin?.proceed(report)
    }

    override fun backToSafety(report: Boolean) {
        origin?.backToSafety(report)
    }

    /**
     * Returns the wrapped platform object, which may be null.
     */
    override fun getOriginEntity(): Any? {
        return origin
    }
}
