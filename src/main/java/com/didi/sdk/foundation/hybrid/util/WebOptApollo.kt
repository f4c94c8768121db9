/*
 * Keeps a web optimisation on/off flag in the "web_opt_control" key-value storage. The init block
 * subscribes to a remote toggle, and each callback stores the toggle state under WEB_OPT_OPEN.
 * getWebControl returns the value read when the object loaded, so a toggle change reaches callers
 * only after the object is loaded again.
 */
package com.didi.sdk.foundation.hybrid.util

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.KVStorageServiceManager
import com.didichuxing.apollo.sdk.Toggle

object WebOptApollo {
    private const val WEB_OPT_OPEN = "WEB_OPT_OPEN"

    private val mWebOptStorage = KVStorageServiceManager.getInstance().getStorage("web_opt_control")
    // Read once when the object is loaded; toggle changes are only written to storage.
    private val mWebOptOpen = mWebOptStorage.getBoolean(WEB_OPT_OPEN, false)

    init {
        ApolloConfigService.getInstance().addToggleListener("hhdriver_web_opt_control") {
            onWebOptChanged(it)
        }
    }

    private fun onWebOptChanged(toggle: Toggle?) {
        // A null toggle is treated the same as a disabled one, so false is stored.
        if (toggle != null && toggle.isEnabled()) {
            mWebOptStorage.putBoolean(WEB_OPT_OPEN, true)
        } else {
            mWebOptStorage.putBoolean(WEB_OPT_OPEN, false)
        }
    }

    fun getWebControl(): Boolean {
        return mWebOptOpen
    }
}
