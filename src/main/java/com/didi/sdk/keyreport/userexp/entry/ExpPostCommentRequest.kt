package com.didi.sdk.keyreport.userexp.entry

/** 发表评论请求 */
class ExpPostCommentRequest(var expId: String? = null, var content: String? = null)
