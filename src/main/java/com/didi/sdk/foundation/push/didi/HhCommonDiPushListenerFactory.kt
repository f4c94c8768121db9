package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner

/**
 * HhCommonDiPushListener 工厂类
 */
internal object HhCommonDiPushListenerFactory : () -> HhCommonDiPushListenerInner {
    override fun invoke(): HhCommonDiPushListenerInner {
        return HhCommonDiPushListenerInner()
    }
}
