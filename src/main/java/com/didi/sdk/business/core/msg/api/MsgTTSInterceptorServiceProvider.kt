package com.didi.sdk.business.core.msg.api

/** 消息中心语音播报拦截：由宿主注册（META-INF/services），返回 true 时不播报 */
interface MsgTTSInterceptorServiceProvider {

    fun isIntercepted(isEmergencyType: Boolean): Boolean

    abstract class IMsgCenterTTSInterceptor : MsgTTSInterceptorServiceProvider
}
