package com.didi.sdk.keyreport.userexp.entry

/** 评论列表 */
class ExpCommentResult
