package com.didi.sdk.foundation.push

/**
 * push 连接参数，由 push 初始化时设置
 */
object PushParams {

    @JvmStatic
    var productId: String = ""

    @JvmStatic
    var isCompress: Boolean = false

    @JvmStatic
    var cityId: String = ""

    @JvmStatic
    var channel: String = ""

    @JvmStatic
    var appType: Int = 0
}
