package com.didi.sdk.business.core.msg.api.model

/** One page of messages of a tab, as [com.didi.sdk.business.core.msg.api.config.IMsgData] answers it. */
class PagerInfo
