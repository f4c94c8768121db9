package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner

/**
 * DmcDiPushListener 工厂类
 */
internal object Hundredseventythreegnlprck2Closure3 : () -> DmcDiPushListenerInner {
    override fun invoke(): DmcDiPushListenerInner {
        return DmcDiPushListenerInner()
    }
}
