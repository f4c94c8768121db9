package com.didi.sdk.business.core.msg.api.config

/** 宿主应用提供给消息中心的业务能力（通过 [MsgCenterConfig] 传入）。 */
interface IBusinessFunction
