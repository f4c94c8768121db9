package com.didi.sdk.business.core.safety.collect.model

/** 触发设备扫描的推送；backParams 随每次上报带回。 */
class CollectCmdMsg(val backParams: String?)
