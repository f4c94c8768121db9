/*
 * Exposes AppInfoService as a zero-argument function that calls AppInfoService.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService

internal object AppInfoServiceProvider : () -> AppInfoService {

    override fun invoke(): AppInfoService {
        return AppInfoService.getInstance()
    }

}
