/*
 * Base for chain links. It stores the successor given to setNext and offers getChainResult, which
 * builds a configured BundleDownloadResult.
 */
package com.didi.drn.download.pkg.base

import com.didi.drn.download.pkg.model.BundleDownloadResult

// 责任链环节的基础实现，持有下一个环节
abstract class AbsDownloadChain : IBundleDownloadChain {

    var nextChain: IBundleDownloadChain? = null


    /**
     * Returns the argument, so links can be chained as a.setNext(b).setNext(c).
     */
    override fun setNext(chain: IBundleDownloadChain): IBundleDownloadChain {
        nextChain = chain
        return nextChain!!
    }

    override fun getNext(): IBundleDownloadChain? {
        return nextChain
    }


    fun getChainResult(result: BundleDownloadResult.() -> Unit): BundleDownloadResult {
        // 通过 apply 配置结果对象，避免在调用端手动创建实例
        return BundleDownloadResult().apply(result)
    }
}
