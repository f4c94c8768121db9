package com.didi.sdk.business.core.home.model.event

/** Posted on EventBus to the home page; [type] 2: show the listen-order guide. */
class HomeBusinessEvent(val type: Int)
