package com.didi.sdk.business.core.carstatus.api

/** 行程详情栏使用的在线状态门面名称，与 [OnlineStateServiceHelper] 相同。 */
typealias OnlineStateService = OnlineStateServiceHelper
