package com.didi.sdk.business.core.msg.api.config

/** The business functions the host app lends the message centre (given through [MsgCenterConfig]). */
interface IBusinessFunction
