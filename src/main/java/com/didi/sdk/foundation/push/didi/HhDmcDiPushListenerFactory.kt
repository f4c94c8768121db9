package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner

/**
 * HhDmcDiPushListener 工厂类
 */
internal object HhDmcDiPushListenerFactory : () -> HhDmcDiPushListenerInner {
    override fun invoke(): HhDmcDiPushListenerInner {
        return HhDmcDiPushListenerInner()
    }
}
