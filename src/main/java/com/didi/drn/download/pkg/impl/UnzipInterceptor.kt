package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.Logger2
import com.draberio.bundle.manager.utils.ZipUtils
import java.io.File
import java.io.IOException

/**
 * 把 tempDir/zipName 解压到 bundlesDir/bundleName/version
 */
class UnzipInterceptor : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val zip = File(chainRequest.tempDir, chainRequest.zipName)
        val target = File(chainRequest.bundlesDir, chainRequest.bundleName + "/" + chainRequest.bundle.version)
        try {
            ZipUtils.unzip(zip.absolutePath, target)
        } catch (e: IOException) {
            Logger2.log("unzip ${zip.name} failed: $e")
            target.deleteRecursively()
            return getChainResult {
                state = BundleDownloadState.UnzipFailed.state
                message = "解压失败, zipName=${chainRequest.zipName}"
            }
        }
        chainRequest.bundle.path = target.absolutePath
        return nextChain?.handle(chainRequest) ?: getChainResult {
            state = BundleDownloadState.Success.state
            message = target.absolutePath
        }
    }
}
