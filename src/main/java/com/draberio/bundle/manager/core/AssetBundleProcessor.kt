package com.draberio.bundle.manager.core

import android.content.Context
import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.model.AssetBundleModel
import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.utils.exceptionHandler
import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.log.Logger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.regex.Pattern

/**
 * Assets/DRNBundles 目录解压逻辑
 *
 */
class AssetBundleProcessor {


    /**
     * 处理Asset目录包的逻辑，检测并解压
     */
    suspend fun handle() {
        // All of the work runs on Dispatchers.IO, with exceptionHandler added to the coroutine
        // context.
        withContext(Dispatchers.IO + exceptionHandler) {
            val fileNames = getAssetFileNames(BundleManager.context)
            val assetBundleModelList = getAssetBundleModels(fileNames)

            val localBundleList = BundleStore.getBundles()
            val unload = mutableListOf<AssetBundleModel>()
            // With an empty store, every parsed asset bundle goes to unload without a per-bundle
            // lookup.
            if (localBundleList.isNotEmpty()) {
                assetBundleModelList.forEach { assetBundleModel ->
                    // 一旦对应的包名和包版本存在就不处理了
                    if (!BundleStore.hasBundle(assetBundleModel.name, assetBundleModel.version)) {
                        unload.add(assetBundleModel)
                    }
                }
            } else {
                unload.addAll(assetBundleModelList)
            }

            if (unload.isEmpty()) {
                // 说明预置包已经全部解压过了
                Logger.log("预置包已经全部解压过了")
                // Returning here also skips the refresh, because the store has nothing new to
                // load.
                return@withContext
            }

            val context = BundleManager.context
            // 认为解压全部成功
            val unzipSuccess = unzipAssetToFilesDir(context, unload)
            Logger.log("AssetBundle包， unzipSuccess = $unzipSuccess")


            // This runs only after every unzip has been awaited, so the store can see all the new
            // bundles.
            BundleStore.refresh()

        }
    }

    /**
     * 获取预置asset目录相关的文件列表
     */
    private fun getAssetFileNames(context: Context): List<String> {
        val assetManager = context.assets
        val list = mutableListOf<String>()
        try {
            // Both a null listing and an IOException leave the list empty, so no bundles are
            // processed.
            assetManager.list("DRNBundles/")?.toList()?.let {
                list.addAll(it)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 通过asset目录相关的文件列表进行召回，获取到Zip包的Model
     */
    private fun getAssetBundleModels(list: List<String>): List<AssetBundleModel> {
        val assetBundleModelList = mutableListOf<AssetBundleModel>()

        list.forEach {
            val pattern = Pattern.compile("(.*)@(.*).zip")

            val matcher = pattern.matcher(it)

            if (matcher.find()) {

                val name = matcher.group(1)
                val version = matcher.group(2)

                // Names such as "@1.zip", where a group is empty, are skipped.
                if (!name.isNullOrEmpty() && !version.isNullOrEmpty()) {
                    val model = AssetBundleModel()
                    model.name = name
                    model.version = version
                    model.fileName = it
                    assetBundleModelList.add(model)
                }

            }
        }

        return assetBundleModelList
    }

    internal suspend fun unzipAssetToFilesDir(
        context: Context,
        unload: List<AssetBundleModel>
    ): Boolean {
        val defers = mutableListOf<Deferred<BundleDownloadResult>>()

        unload.forEach {
            val assetBundleModel = AssetBundleModel()
            assetBundleModel.name = it.name
            assetBundleModel.version = it.version
            assetBundleModel.fileName = it.fileName

            // 用并发执行
            val deferred = BundleDownloadManager.handleAssetBundle(context, assetBundleModel)
            // Every job is started before any of them is awaited, so they run concurrently.
            defers.add(deferred)
        }

        // 用协程的方法阻塞
        val results = defers.awaitAll()
        // The overall result is only logged and does not change the value this method returns.
        val downloadSuccess =
            results.all { it.state == BundleDownloadState.Success.state }
        Logger.log("asset bundle unzip, isAllDownloadSuccess = $downloadSuccess")

        return true
    }
}
