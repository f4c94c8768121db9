package com.didi.sdk.business.api.hundredseventythreemieritbh

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface

/**
 * 链接推送
 */
@ServiceProviderInterface
interface OnStartPushListener {
    fun onStartPush(isOffline: Boolean)
}
