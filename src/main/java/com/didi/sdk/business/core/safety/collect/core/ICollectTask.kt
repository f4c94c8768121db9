/*
 * Start and stop contract shared by the collection tasks.
 */
package com.didi.sdk.business.core.safety.collect.core

interface ICollectTask {
    /**
     * 开始采集
     */
    fun startCollect()

    /**
     * 结束采集
     */
    fun stopCollect()
}
