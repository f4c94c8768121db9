/*
 * Extension helpers that copy bundle metadata into a download model and build results for
 * callback-style reporting.
 */
package com.draberio.bundle.manager.utils

import com.didi.drn.download.pkg.model.DownloadModel
import com.draberio.bundle.manager.model.BundleInfo
import com.draberio.bundle.manager.model.DRNBundleResult

/**
 * Copies six fields one to one; the labelled this is required because inside apply bare names
 * resolve to the DownloadModel's own properties.
 */
internal fun BundleInfo.transToDownloadModel() = DownloadModel().apply {
    name = this@transToDownloadModel.name
    version = this@transToDownloadModel.version
    url = this@transToDownloadModel.url
    md5 = this@transToDownloadModel.md5
    size = this@transToDownloadModel.size
    path = this@transToDownloadModel.path
}

// Builds a fresh result with the given block and hands it to this callback.
internal fun ((DRNBundleResult) -> Unit).result(result: DRNBundleResult.() -> Unit) {
    val stateResult = DRNBundleResult().apply { result() }
    // Invokes the callback once with the configured result.
    this(stateResult)
}
