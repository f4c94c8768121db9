/*
 * Exposes ConfigService as a zero-argument function that calls ConfigService.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService

internal object ConfigServiceProvider : () -> ConfigService {

    override fun invoke(): ConfigService {
        return ConfigService.getInstance()
    }
}
