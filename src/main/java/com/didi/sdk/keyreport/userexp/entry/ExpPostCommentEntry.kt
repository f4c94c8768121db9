package com.didi.sdk.keyreport.userexp.entry

/** 点赞/评论结果 */
class ExpPostCommentEntry {
    var errno: Int = 0
    var errmsg: String? = null
    var greatCount: Int = 0
    var commentId: String? = null
}
