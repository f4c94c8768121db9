/*
 * Reports whether broad-order result notification tracking is on, querying the remote toggle on
 * each call instead of caching it.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloConfigService

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"

    @JvmStatic
    fun allowTrack(): Boolean {
        return ApolloConfigService.getInstance()
            .getToggle("hhdriver_broadorder_result_notify_perf_track", false)
            .allow()
    }
}
