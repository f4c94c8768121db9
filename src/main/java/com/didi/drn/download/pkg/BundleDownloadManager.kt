/*
 * Runs a bundle through a chain of handlers on the IO dispatcher in GlobalScope and returns the
 * pending result as a Deferred. download fills a ChainRequest from a DownloadModel and passes it
 * to a config, network, MD5-check and unzip chain. handleAssetBundle fills a ChainRequest from an
 * AssetBundleModel and passes it to a decrypt and unzip chain.
 */
package com.didi.drn.download.pkg

import android.content.Context
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.model.ChainRequest
import com.didi.drn.download.pkg.base.DownloadChainBuilder
import com.didi.drn.download.pkg.impl.AssetFileDecryptChain
import com.didi.drn.download.pkg.impl.ConfigInterceptor
import com.didi.drn.download.pkg.impl.NetworkInterceptor
import com.didi.drn.download.pkg.impl.UnzipInterceptor
import com.didi.drn.download.pkg.impl.CheckMD5Chain
import com.didi.drn.download.pkg.utils.BundlePathUtils
import com.didi.drn.download.pkg.utils.exceptionHandler
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

/**
 * 下载管理类
 */
object BundleDownloadManager {

    /**
     * 下载指定版本的 bundle
     */
    fun download(context: Context, downloadModel: DownloadModel): Deferred<BundleDownloadResult> =
        GlobalScope.async(Dispatchers.IO + exceptionHandler) {
            // A new chain is built on every call, so calls never share handler instances. Handlers
            // are added in the order config, network, MD5 check, unzip.
            val chainHandler = DownloadChainBuilder()
                .addChain(ConfigInterceptor())
                .addChain(NetworkInterceptor())
                .addChain(CheckMD5Chain())
                .addChain(UnzipInterceptor())
                .build()

            // 拼装 request
            val request = ChainRequest().also {
                // Only context and bundle are set here; isAssetBundle, bundleName and zipName are
                // left untouched.
                it.context = context
                it.bundle = downloadModel
            }

            // 执行
            return@async chainHandler.handle(request)
        }

    fun getDRNBundlesPath(context: Context): String {
        return BundlePathUtils.getBundlesPath(context)
    }

    /**
     * 处理内置 bundle
     */
    fun handleAssetBundle(context: Context, assetBundleModel: AssetBundleModel): Deferred<BundleDownloadResult> =
        GlobalScope.async(Dispatchers.IO + exceptionHandler) {
            // This chain has only the decrypt and unzip handlers, with no config, network or MD5
            // step.
            val chainHandler = DownloadChainBuilder()
                .addChain(AssetFileDecryptChain())
                .addChain(UnzipInterceptor())
                .build()

            // 拼装 request
            val request = ChainRequest().also {
                it.context = context
                // The flag marks the request as a built-in bundle, and the names tell the handlers
                // which bundle and zip file it is.
                it.isAssetBundle = true
                it.bundleName = assetBundleModel.bundleName
                it.zipName = assetBundleModel.fileName
            }

            // The asset model's url and version are copied into a DownloadModel, so the request's
            // bundle field has the same type as in download.
            val downloadModel = DownloadModel().also {
                it.url = assetBundleModel.url
                it.version = assetBundleModel.version
            }

            request.bundle = downloadModel

            // 执行
            return@async chainHandler.handle(request)
        }
}
