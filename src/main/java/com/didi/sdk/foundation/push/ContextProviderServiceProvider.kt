/*
 * Exposes ContextProviderService as a zero-argument function; unlike the other providers here, it
 * obtains the service through ContextProviderService.get().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService

internal object ContextProviderServiceProvider : () -> ContextProviderService {
    override fun invoke(): ContextProviderService {
        return ContextProviderService.get()
    }
}
