package com.didi.sdk.business.core.msg.api.config

import com.didi.sdk.business.core.msg.api.model.MsgItem

/** 消息中心的埋点。 */
class MsgTracker {
    /** 为宿主应用上报消息中心的事件。 */
    interface ITrackerDelegate {
        fun onItemShow(msg: MsgItem)
    }
}
