package com.draberio.bundle.manager.model

/**
 * 查询请求的公共字段
 */
open class CommonRequest {
    var deviceId: String = ""
    var appVersion: String = ""
    var channel: String = ""
    var userId: String = ""
    var token: String = ""
    var os: String = ""
    var sdkVersion: String = ""
}
