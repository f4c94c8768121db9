package com.didi.sdk.business.core.home.model.event

/** 通过 EventBus 发给首页；[type] 2：展示听单引导。 */
class HomeBusinessEvent(val type: Int)
