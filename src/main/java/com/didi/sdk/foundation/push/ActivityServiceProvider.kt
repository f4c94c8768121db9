/*
 * Exposes ActivityService as a zero-argument function that calls ActivityService.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

internal object ActivityServiceProvider : () -> ActivityService {

    override fun invoke(): ActivityService {
        return ActivityService.getInstance()
    }
}
