package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner

/**
 * HhCommonDiPushListener 工厂类
 */
internal object Hundredseventythreegnlprck2Closure2 : () -> HhCommonDiPushListenerInner {
    override fun invoke(): HhCommonDiPushListenerInner {
        return HhCommonDiPushListenerInner()
    }
}
