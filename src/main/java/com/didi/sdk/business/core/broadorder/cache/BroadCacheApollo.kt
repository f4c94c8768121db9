/*
 * Supplies the broad-order cache expiry from a remote config toggle. Initialisation registers a
 * listener that re-reads the value, then reads it once, so it is set before the first getter call.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApolloConfigService
import com.didichuxing.apollo.sdk.IToggle

object BroadCacheApollo {
    private const val MAX_ORDER_LIFE_SECOND = 60 * 60
    private const val TAG = "BroadCacheApollo"
    private var cacheExpireTimeSecond: Int = 0

    init {
        val toggle = ApolloConfigService.getInstance()
                .getToggle("kfdriver_broadorder_cache") { refreshConfig(it) }
        refreshConfig(toggle)
    }

    @JvmStatic
    fun getCacheExpireTimeMs() = cacheExpireTimeSecond.toLong() * 1000

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.experiment.getParam("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        ApiLogger.getInstance().log(
                TAG,
                "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }
}
