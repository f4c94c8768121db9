/*
 * Exposes LocationService as a zero-argument function that calls LocationService.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationService

internal object LocationServiceProvider : () -> LocationService {
    override fun invoke(): LocationService {
        return LocationService.getInstance()
    }
}
