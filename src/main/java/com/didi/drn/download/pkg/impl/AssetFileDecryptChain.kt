/*
 * Decrypts an AES-encrypted bundle zip from the app's assets into a temp folder, then passes the
 * updated request to the next link in the chain. On success it points zipName, tempDir and
 * bundlesDir at the decrypted copy so later links read that file instead of the asset. Once the
 * next link returns, it calls FileUtils.delete on bundleDir/bundleName and passes that link's
 * result back unchanged.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.AssetUtils
import com.didi.drn.download.pkg.utils.FileUtils
import com.didi.drn.download.pkg.utils.Logger2

class AssetFileDecryptChain : AbsDownloadChain() {
    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        val context = chainRequest.context
        if (context != null) {
            // The prefix keeps the decrypted copy's name apart from the source asset, e.g. "a.zip"
            // becomes "aes_a.zip" under DRNBundles/temp/.
            val targetZipFileName = "aes_" + chainRequest.zipName
            val isDecryptSuccess = AssetUtils.AesDecryptor.decrypt(
                context,
                "DRNBundles/",
                chainRequest.zipName,
                "DRNBundles/temp/",
                targetZipFileName
            )
            Logger2.log("asset, aes解密 $isDecryptSuccess, zipName = ${chainRequest.zipName}")
            if (isDecryptSuccess) {
                // Later links then look up the decrypted file rather than the encrypted asset
                // name.
                chainRequest.zipName = targetZipFileName
                chainRequest.context?.let { context ->
                    chainRequest.tempDir = BundleDownloadManager.getDRNBundlesPath(context) + "/temp/"
                    chainRequest.bundlesDir = BundleDownloadManager.getDRNBundlesPath(context)
                }
                val next = nextChain
                if (next != null) {
                    val downloadResult = next.handle(chainRequest)
                    // Runs whatever state the next link returned, before that result is passed
                    // back.
                    FileUtils.delete(chainRequest.bundleDir + "/" + chainRequest.bundleName)
                    return downloadResult
                }
            }
        }

        // Reached when context is null, decryption fails, or no next link is set.
        return getChainResult {
            state = BundleDownloadState.DecryptFailed.state
            message = "assetBundle 解密失败， zipName=" + chainRequest.zipName
        }
    }
}
