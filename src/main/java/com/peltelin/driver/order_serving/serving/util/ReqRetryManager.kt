/*
 * Counts retries against a ceiling that is read once, at construction, from a remote config
 * toggle. Callers check needRetry, call retry after each attempt and call retryFinish to reset the
 * count.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ApolloConfigService

class ReqRetryManager(apolloName: String, retryTimesApolloKey: String) {
    @Volatile
    private var currentRetryCount = 0
    @Volatile
    private var retryMaxCount = 0

    init {
        ApolloConfigService.getInstance().getToggle(apolloName).let { exp ->
            retryMaxCount = if (exp.allow()) {
                exp.experiment.getParam(retryTimesApolloKey, DEFAULT_RETRY_MAX_COUNT)
            } else {
                NO_RETRY_MAX_COUNT
            }
        }
    }

    fun retry() {
        currentRetryCount++
    }

    fun needRetry(): Boolean {
        return currentRetryCount < retryMaxCount
    }

    fun retryFinish() {
        currentRetryCount = 0
    }

    companion object {
        private const val NO_RETRY_MAX_COUNT = 0
        private const val DEFAULT_RETRY_MAX_COUNT = 5
    }
}
