/*
 * Decrypts a downloaded bundle zip with AES into a sibling file, then passes the request to the
 * next step in the download chain so it works on the decrypted copy. The decrypted file is deleted
 * once the next step returns. A failed decryption, or having no next step, ends the chain with a
 * DecryptFailed result.
 */
package com.didi.drn.download.pkg.impl

import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.base.AbsDownloadChain
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.utils.AesUtils
import com.didi.drn.download.pkg.utils.FileUtils
import com.didi.drn.download.pkg.utils.Logger2
import java.io.File

internal class DecryptChain : AbsDownloadChain() {

    override suspend fun handle(chainRequest: ChainRequest): BundleDownloadResult {
        var bundleFile = File(chainRequest.bundleDir + "/" + chainRequest.zipName)
        // For example, zipName "b.zip" gives "aes_b.zip" in the same bundleDir.
        val decryptedFileName = "aes_" + chainRequest.zipName
        val decryptedPath = chainRequest.bundleDir + "/" + decryptedFileName
        val decryptedFile = File(decryptedPath)
        val success = AesUtils.decrypt(bundleFile, decryptedFile)
        Logger2.log("aes解密 $success, url = ${chainRequest.bundle.url}")
        if (success) {
            chainRequest.apply {
                // Later steps read zipName, so they open the decrypted file; this step leaves the
                // encrypted original in place.
                zipName = decryptedFileName
            }
            // 最终下载资源需要删除临时加解密文件
            return nextChain?.handle(chainRequest)?.also {
                FileUtils.delete(decryptedPath)
            } ?: kotlin.run {
                // Reached only when nextChain is null, and in that case the decrypted file stays
                // on disk.
                getChainResult {
                    state = BundleDownloadState.DecryptFailed.state
                    message = "解密失败， downloadURL=${chainRequest.bundle.url}"
                }
            }
        } else {
            return getChainResult {
                state = BundleDownloadState.DecryptFailed.state
                message = "解密失败， downloadURL=${chainRequest.bundle.url}"
            }
        }

    }
}
