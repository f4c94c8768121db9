/*
 * Exposes AppStateService as a zero-argument function that calls AppStateService.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService

internal object AppStateServiceProvider : () -> AppStateService {
    override fun invoke(): AppStateService {
        return AppStateService.getInstance()
    }
}
