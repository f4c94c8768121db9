package com.didi.sdk.keyreport.unity.fromserver

/** 路况事件投票详情（服务端返回）: 事件的有用/无用票数与本人的投票 */
class EventVoteDetail {
    var eventId: String? = null
    var usefulCount: Int = 0
    var uselessCount: Int = 0
    /** 本人的投票: 0 未投, 1 有用, 2 无用 */
    var myVote: Int = 0
}
