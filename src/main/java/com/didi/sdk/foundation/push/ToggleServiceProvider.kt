/*
 * Exposes ToggleService as a zero-argument function that calls ToggleService.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService

internal object ToggleServiceProvider : () -> ToggleService {

    override fun invoke(): ToggleService {
        return ToggleService.getInstance()
    }

}
