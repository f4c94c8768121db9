package com.didi.sdk.business.core.msg.api.config

/** The message centre's tracking. */
class MsgTracker {
    /** Tracks the message centre's events for the host app. */
    interface ITrackerDelegate
}
