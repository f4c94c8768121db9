package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.model.DRNBundleResult
import com.draberio.bundle.manager.repo.BundleRepo
import com.draberio.bundle.manager.utils.result
import com.draberio.bundle.manager.utils.transToDownloadModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * 获取 bundle：loadNow 时本地已有即用本地的；否则向服务端查询最新版本，未安装则下载安装。
 * bundleUrl 非空时用它作为下载地址。
 */
object PushConfig {
    fun fetchBundle(bundleName: String, bundleUrl: String, loadNow: Boolean, callback: (DRNBundleResult) -> Unit) {
        GlobalScope.launch(Dispatchers.IO + exceptionHandler) {
            val localPath = BundleStore.getLatestBundlePath(bundleName)
            if (loadNow && localPath != null) {
                callback.result {
                    status = GetBundleStatus.Success.status()
                    path = localPath
                }
                return@launch
            }

            val response = runCatching { BundleRepo().requestSingleBundle(bundleName, localPath?.let { File(it).name } ?: "") }.getOrNull()
            val info = response?.takeIf { it.code == 0 }?.data
            if (info == null) {
                callback.result {
                    status = GetBundleStatus.RequestFailed.status()
                    message = "查询 bundle 失败, bundleName=$bundleName, code=${response?.code}"
                }
                return@launch
            }
            if (bundleUrl.isNotEmpty()) {
                info.url = bundleUrl
            }

            if (!BundleStore.hasBundle(info.name, info.version)) {
                val downloadResult = BundleDownloadManager.download(BundleManager.context, info.transToDownloadModel()).await()
                BundleStore.refresh()
                if (downloadResult.state != BundleDownloadState.Success.state) {
                    callback.result {
                        status = GetBundleStatus.DownloadFailed.status()
                        message = downloadResult.message
                    }
                    return@launch
                }
            }
            callback.result {
                status = GetBundleStatus.Success.status()
                path = BundleStore.bundleDir(info.name, info.version).absolutePath
            }
        }
    }
}
