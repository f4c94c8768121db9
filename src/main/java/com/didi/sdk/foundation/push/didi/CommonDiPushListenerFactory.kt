/*
 * A singleton function object that builds a new CommonDiPushListenerInner on every invocation.
 */
package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner

/**
 * CommonDiPushListener 工厂类
 */
internal object CommonDiPushListenerFactory : () -> CommonDiPushListenerInner {
    override fun invoke(): CommonDiPushListenerInner {
        return CommonDiPushListenerInner()
    }
}
