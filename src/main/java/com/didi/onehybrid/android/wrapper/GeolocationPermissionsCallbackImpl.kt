/*
 * Adapts an Android geolocation permission callback to IGeolocationPermissionsCallback by
 * forwarding permission decisions to it.
 */
package com.didi.onehybrid.android.wrapper

import android.webkit.GeolocationPermissions
import com.didi.onehybrid.api.wrapper.IGeolocationPermissionsCallback

class GeolocationPermissionsCallbackImpl(val origin: GeolocationPermissions.Callback?): IGeolocationPermissionsCallback {
    override fun invoke(origin: String?, allow: Boolean, retain: Boolean) {
        // Here this.origin is the wrapped callback, not the origin string, and when the callback
        // is null the call does nothing.
        this.origin?.invoke(origin, allow, retain)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
