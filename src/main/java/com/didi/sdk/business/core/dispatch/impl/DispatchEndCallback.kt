/*
 * Passes dispatch repository outcomes straight to the optional caller callback and, unlike the
 * accept callback, reports no request result.
 */
package com.didi.sdk.business.core.dispatch.impl

import com.didi.sdk.business.core.dispatch.DispatchRepository
import com.didi.sdk.business.core.home.api.DispatchBusinessServiceProvider

class DispatchEndCallback internal constructor(private val callback: DispatchBusinessServiceProvider.RequestCallback?) : DispatchRepository.Callback {
    override fun onSuccess(data: Any?) {
        // With a null callback, both outcomes do nothing.
        callback?.onSuccess(data)
    }

    override fun onFail(response: Any?) {
        callback?.onFail(response)
    }
}
