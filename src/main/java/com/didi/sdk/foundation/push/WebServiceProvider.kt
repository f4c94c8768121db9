/*
 * Exposes WebService as a zero-argument function calling WebService.getInstance() per invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

internal object WebServiceProvider : () -> WebService {

    override fun invoke(): WebService {
        return WebService.getInstance()
    }

}
