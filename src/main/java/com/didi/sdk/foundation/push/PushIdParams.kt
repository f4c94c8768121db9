package com.didi.sdk.foundation.push

/**
 * push 身份参数（应用 id 与登录票据），由 push 初始化及登录时设置
 */
object PushIdParams {

    @JvmStatic
    var appId: String = ""

    @JvmStatic
    var ticket: String = ""
}
