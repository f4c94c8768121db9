package com.didi.sdk.keyreport.userexp.entry

/** 点赞/评论结果 */
class ExpPostCommentEntry {
    var greatCount: Int = 0
    var commentId: String? = null
}
