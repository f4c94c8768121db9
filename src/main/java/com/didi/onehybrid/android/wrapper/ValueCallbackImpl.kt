/*
 * Wraps a platform ValueCallback for IValueCallback and exposes the raw callback through
 * getOriginEntity.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.ValueCallback
import com.didi.onehybrid.api.wrapper.IValueCallback
import com.didi.onehybrid.util.LogImpl

class ValueCallbackImpl<T>(
    val origin: ValueCallback<T>?
) : IValueCallback<T> {
    override fun onReceiveValue(value: T) {
        // Logged before the null check, so a missing callback is still recorded.
        LogImpl.log("onReceiveValue $origin")
        origin?.onReceiveValue(value)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
