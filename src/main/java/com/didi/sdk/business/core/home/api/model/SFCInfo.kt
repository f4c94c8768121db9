package com.didi.sdk.business.core.home.api.model

/** 顺风车模块交给首页的顺风车入口状态。 */
class SFCInfo
