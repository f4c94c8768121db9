package com.didi.sdk.keyreport.userexp.entry

/** 点赞请求 */
class ExpGreatRequest(var expId: String? = null)
