package com.didi.sdk.keyreport.userexp.entry

/** 评论列表配置 */
class ExpCommentConfig {
    var pageSize: Int = 0
    var maxLength: Int = 0
    var hint: String? = null
}
