package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.FileDownloader
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.FileUtils

/**
 * 下载 zip 到 bundleDir/zipName，后续环节结束后删除
 */
class NetworkInterceptor : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val url = chainRequest.bundle.url
        if (!FileDownloader.downloadFile(url, chainRequest.bundleDir, chainRequest.zipName)) {
            return getChainResult {
                state = BundleDownloadState.DownloadFailed.state
                message = "下载失败, url = $url"
            }
        }
        val result = nextChain?.handle(chainRequest) ?: getChainResult { state = BundleDownloadState.Success.state }
        FileUtils.delete(chainRequest.bundleDir + "/" + chainRequest.zipName)
        return result
    }
}
