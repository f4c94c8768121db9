/*
 * Forwards confirm and cancel to a wrapped JavaScript dialog result, doing nothing when none is
 * wrapped.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.JsResult
import com.didi.onehybrid.api.wrapper.IJsResult

class JsResultImpl(
    val origin: JsResult?
) : IJsResult {
    override fun cancel() {
        origin?.cancel()
    }

    override fun confirm() {
        origin?.confirm()
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
