/*
 * Compares the MD5 of the zip at bundleDir/zipName with the bundle's expected md5 before letting
 * the chain continue. The request is forwarded unchanged only when the check passes and a next
 * link exists.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.FileUtils
import com.didi.drn.download.pkg.utils.Logger2

class CheckMD5Chain : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val isCheckMD5Success = FileUtils.checkMd5(
            chainRequest.bundleDir, chainRequest.zipName, chainRequest.bundle.md5
        )
        Logger2.log("isCheckMD5Success = $isCheckMD5Success, url = ${chainRequest.bundle.url}")
        if (isCheckMD5Success) {
            val next = nextChain
            if (next != null) {
                return next.handle(chainRequest)
            }
        }

        // Also returned when the check passes but no next link is set, so a success never ends the
        // chain here.
        return getChainResult {
            state = BundleDownloadState.MD5CheckFailed.state
            message = "MD5验证失败, url = ${chainRequest.bundle.url}"
        }
    }

}
