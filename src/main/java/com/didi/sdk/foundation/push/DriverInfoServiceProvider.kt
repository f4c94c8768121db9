/*
 * Exposes DriverInfoService as a zero-argument function, delegating each invoke call to
 * DriverInfoService.getInstance().
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService

internal object DriverInfoServiceProvider : () -> DriverInfoService {
    override fun invoke(): DriverInfoService {
        return DriverInfoService.getInstance()
    }
}
