package com.didi.drn.download.pkg.model

/**
 * 下载链的结果
 */
class BundleDownloadResult {
    var state: Int = -1
    var message: String = ""

    override fun toString() = "BundleDownloadResult(state=$state, message='$message')"
}
