package com.didi.sdk.keyreport.userexp.entry

/** 评论列表配置 */
class ExpCommentConfig
