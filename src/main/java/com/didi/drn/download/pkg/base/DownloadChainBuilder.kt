/*
 * Links chains in the order they are added, and build returns the head.
 */
package com.didi.drn.download.pkg.base

// 按添加顺序将各环节串成下载责任链
class DownloadChainBuilder {

    private var firstChain: IBundleDownloadChain? = null

    /**
     * 添加责任链中的一个环节
     */
    fun addChain(chain: IBundleDownloadChain): DownloadChainBuilder {
        if (firstChain == null) {
            firstChain = chain
        } else {
            // Each addition walks from the head to the current tail, so links that already have
            // successors are appended after them.
            var currentChain = firstChain
            while (currentChain?.getNext() != null) {
                currentChain = currentChain.getNext()
            }
            currentChain?.setNext(chain)
        }
        return this
    }

    fun build():IBundleDownloadChain{
        // Fails when no link was ever added.
        return firstChain ?: throw IllegalStateException("没有下载链.")
    }

}
