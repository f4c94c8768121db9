package com.didi.sdk.business.core.msg.api.model

/** 卡片改变未读消息数时通知消息中心，变化量为 [unReadCount]（-1：读了一条）。 */
class UnReadMsgCountChangedMsg(val unReadCount: Int)
