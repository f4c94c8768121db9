/*
 * Looks up one bundle through BundleRepo and, on code 0, passes its name and URL to
 * PushConfig.fetchBundle without loading it now, logging the result.
 */
package com.draberio.bundle.manager.core

import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.log.Logger

object DRNUpdater {
    suspend fun checkUpdateSingleBundle(bundleName: String) {
        val response = BundleRepo().requestSingleBundle(bundleName, "")
        // A null response or any nonzero code stops here with only a log entry.
        if (response == null || response.code != 0) {
            Logger.log("checkUpdateSingleBundle, fetch 接口response = null")
            return
        }

        (response.data as BundleInfo?)?.let {
            PushConfig.fetchBundle(
                bundleName = it.name,
                bundleUrl = it.url,
                loadNow = false
            ) {
                Logger.log("bundle异步更新结果，$it")
            }
        }
    }
}
