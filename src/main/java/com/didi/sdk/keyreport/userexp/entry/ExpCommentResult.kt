package com.didi.sdk.keyreport.userexp.entry

/** 评论列表 */
class ExpCommentResult {
    var total: Int = 0
    var hasMore: Boolean = false
    var comments: List<Comment>? = null

    class Comment {
        var commentId: String? = null
        var nickName: String? = null
        var content: String? = null
        var createTime: Long = 0
    }
}
