package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner

/**
 * HhDmcDiPushListener 工厂类
 */
internal object Hundredseventythreegnlprck2Closure4 : () -> HhDmcDiPushListenerInner {
    override fun invoke(): HhDmcDiPushListenerInner {
        return HhDmcDiPushListenerInner()
    }
}
