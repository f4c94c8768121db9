package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner

/**
 * DmcDiPushListener 工厂类
 */
internal object DmcDiPushListenerFactory : () -> DmcDiPushListenerInner {
    override fun invoke(): DmcDiPushListenerInner {
        return DmcDiPushListenerInner()
    }
}
