/*
 * Wraps a platform HTTP auth handler behind IHttpAuthHandler and forwards every call to it; with
 * no handler, cancel and proceed do nothing and useHttpAuthUsernamePassword reports false.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.HttpAuthHandler
import com.didi.onehybrid.api.wrapper.IHttpAuthHandler

class HttpAuthHandlerImpl(
    val origin: HttpAuthHandler?
) : IHttpAuthHandler {
    override fun useHttpAuthUsernamePassword(): Boolean {
        return origin?.useHttpAuthUsernamePassword() ?: false
    }

    override fun cancel() {
        origin?.cancel()
    }

    override fun proceed(username: String?, password: String?) {
        origin?.proceed(username, password)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
