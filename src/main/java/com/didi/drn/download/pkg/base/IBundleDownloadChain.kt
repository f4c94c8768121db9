/*
 * One link: handle suspends until it produces a BundleDownloadResult for a ChainRequest, and
 * setNext and getNext connect successors.
 */
package com.didi.drn.download.pkg.base

import com.didi.drn.download.pkg.model.BundleDownloadResult
import com.didi.drn.download.pkg.model.ChainRequest

// 下载责任链中的一个环节
interface IBundleDownloadChain{

    suspend fun handle(chainRequest: ChainRequest):BundleDownloadResult

    fun setNext(chain: IBundleDownloadChain):IBundleDownloadChain

    fun getNext():IBundleDownloadChain?

}
