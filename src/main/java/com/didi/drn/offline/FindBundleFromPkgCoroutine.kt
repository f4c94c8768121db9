/*
 * Resolves each bundle url of an instance config to a local path through the offline package
 * manager, launching one IO coroutine per url. Callbacks write each path into the shared urls list
 * at its url's index, and firstModuleName keeps the module name reported for the first url. The
 * shared isCallback flag lets only one outcome reach the listener: the first failure, or the
 * moment every slot is filled.
 */
package com.didi.drn.offline

import com.didi.drn.core.DRNInstanceConfig
import com.didi.drn.util.LogUtil
import com.didi.drn.util.urlSplit
import com.didichuxing.pkg.download.LoadOfflinePkgListener
import com.didichuxing.pkg.download.OfflinePkgMgr
import com.didichuxing.pkg.download.pojo.ManifestBean
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Looks up every bundle url of [originConfig] in the offline package manager and reports a
 * config built from the local paths once all of them are found, or the first failure.
 */
internal class FindBundleFromPkgCoroutine(private val originConfig: DRNInstanceConfig,
                                          private val urls: ArrayList<String>,
                                          private val isCallback: AtomicBoolean,
                                          private val listener: DRNOfflineBundleProcessor.DRNInstanceListener,
                                          private val firstModuleName: AtomicReference<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once the coroutines are launched and does not wait for them; results arrive later
     * through the listener.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        originConfig.bundleUrls.forEachIndexed { index, url ->
            coroutineScope.launch(Dispatchers.IO) {
                LogUtil.log(
                        DRNOfflineBundleProcessor.TAG, "findOfflineBundle from OfflinePkg, url is $url")
                // The lookup is keyed by the first part of urlSplit(url) and the type "rn"; the
                // callbacks below keep this url and its index.
                OfflinePkgMgr.getInstance().getPkgManifestAsyn(
                        urlSplit(url).first, "rn",
                        object : LoadOfflinePkgListener {
                            override fun fail(errorCode: Int, errorMsg: String) {
                                LogUtil.log(
                                        DRNOfflineBundleProcessor.TAG, "findOfflineBundle is error, errorCode is $errorCode, errorMsg is: $errorMsg")
                                // Empties the collected paths so partial results are dropped after
                                // a failure.
                                urls.clear()
                                // only the first result, success or failure, reaches the listener
                                if (isCallback.compareAndSet(false, true)) {
                                    listener.onFail(errorCode, errorMsg)
                                    LogUtil.log(DRNOfflineBundleProcessor.TAG, "findOfflineBundle listener is callback error")
                                }
                            }

                            override fun success(manifestBean: ManifestBean,
                                                 map: Map<String, String>?) {
                                LogUtil.log(
                                        DRNOfflineBundleProcessor.TAG, "findOfflineBundle from OfflinePkg, url is $url, moduleName is ${manifestBean.config.moduleName}")
                                // Pads with empty strings so a result that arrives out of order
                                // can land at its index; with three urls, a first result for index
                                // 2 gives ["", "", path]. An empty localPath leaves its slot
                                // unfilled, so that callback cannot complete the count below.
                                if(manifestBean.localPath.isNotEmpty()){
                                    // 每个本地路径放在其 url 的位置
                                    synchronized(urls) { while (urls.size <= index) urls.add(""); urls[index] = manifestBean.localPath }
                                }
                                // Compares by value, so a url equal to the first one also sets the
                                // name.
                                if(url == originConfig.bundleUrls[0]){
                                    firstModuleName.set(manifestBean.config.moduleName)
                                }

                                // Success needs every slot non-empty, a non-empty first module
                                // name, and winning the flag; with 3 urls, the callback that fills
                                // the last empty slot is the one that reports.
                                if(urls.isNotEmpty() && synchronized(urls) { urls.count { it.isNotEmpty() } } == originConfig.bundleUrls.size && firstModuleName.get()!!.isNotEmpty() && isCallback.compareAndSet(false, true)){
                                    // Copies the original settings, but swaps in the local paths
                                    // as bundle urls and the first url's module name.
                                    val instanceConfig = DRNInstanceConfig.Builder().apply {
                                        setApplication(originConfig.application)
                                        setPageName(originConfig.pageName)
                                        setInitialProperties(originConfig.initialProperties)
                                        setBundleUrls(urls)
                                        setDebugMode(originConfig.debugMode)
                                        setReactPackages(originConfig.reactPackages)
                                        setModuleName(firstModuleName.get()!!)
                                        setLifecycleState(originConfig.lifecycleState)
                                        setExceptionHandler(originConfig.exceptionHandler)
                                    }.build()
                                    listener.onSuccess(instanceConfig)
                                    LogUtil.log(DRNOfflineBundleProcessor.TAG, "findOfflineBundle listener is callback success")
                                }
                            }
                        })
            }
        }
    }
}
