package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import java.io.File

/**
 * 检查下载参数，定好下载与解压的目录
 */
class ConfigInterceptor : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val context = chainRequest.context
        val bundle = chainRequest.bundle
        if (context == null || bundle.name.isEmpty() || bundle.version.isEmpty() || bundle.url.isEmpty()) {
            return getChainResult {
                state = BundleDownloadState.ConfigFailed.state
                message = "下载参数不全, name=${bundle.name}, version=${bundle.version}, url=${bundle.url}"
            }
        }
        chainRequest.bundleName = bundle.name
        chainRequest.bundlesDir = BundleDownloadManager.getDRNBundlesPath(context)
        chainRequest.bundleDir = chainRequest.bundlesDir + "/temp"
        chainRequest.tempDir = chainRequest.bundleDir + "/"
        chainRequest.zipName = "${bundle.name}@${bundle.version}.zip"
        File(chainRequest.bundleDir).mkdirs()
        return nextChain?.handle(chainRequest) ?: getChainResult { state = BundleDownloadState.Success.state }
    }
}
