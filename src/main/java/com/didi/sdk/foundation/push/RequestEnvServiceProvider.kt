/*
 * Exposes RequestEnvService as a zero-argument function, delegating each invoke call to
 * RequestEnvService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService

internal object RequestEnvServiceProvider : () -> RequestEnvService {
    override fun invoke(): RequestEnvService {
        return RequestEnvService.getInstance()
    }
}
