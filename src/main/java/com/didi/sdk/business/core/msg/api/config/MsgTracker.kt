package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.MsgItem

/** The message centre's tracking. */
class MsgTracker {
    /** Tracks the message centre's events for the host app. */
    interface ITrackerDelegate {
        fun onItemShow(msg: MsgItem)
    }
}
