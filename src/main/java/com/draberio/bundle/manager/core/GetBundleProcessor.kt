/*
 * Hands bundle requests to PushConfig.fetchBundle with an empty URL and loadNow true, so the
 * callback receives fetchBundle's result.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.utils.result

class GetBundleProcessor {
    fun getBundle(
        bundleName: String,
        callback: (DRNBundleResult) -> Unit
    ) {
        // An empty name answers the callback once with MissParams status and never reaches
        // fetchBundle.
        if (bundleName.isEmpty()) {
            callback.result {
                status = GetBundleStatus.MissParams.status()
                message = "bundleName是空"
            }
            return
        }

        PushConfig.fetchBundle(bundleName, "", true, callback)
    }

    fun getDRNBaseBundle(
        callback: (DRNBundleResult) -> Unit
    ) {
        // The base bundle is always fetched under the fixed name drn-base.
        PushConfig.fetchBundle("drn-base", "", true, callback)
    }
}
