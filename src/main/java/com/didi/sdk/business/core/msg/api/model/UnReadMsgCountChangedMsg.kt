package com.didi.sdk.business.core.msg.api.model

/** Told to the message centre when a card changes the count of unread messages, by [unReadCount] (-1: one read). */
class UnReadMsgCountChangedMsg(val unReadCount: Int)
