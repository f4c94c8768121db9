/*
 * Exposes PageJumpService as a zero-argument function that calls PageJumpService.getInstance() on
 * every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService

internal object PageJumpServiceProvider : () -> PageJumpService {

    override fun invoke(): PageJumpService {
        return PageJumpService.getInstance()
    }

}
