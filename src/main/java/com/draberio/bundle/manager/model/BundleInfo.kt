package com.draberio.bundle.manager.model

/**
 * 服务端返回的 bundle 信息
 */
open class BundleInfo {
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var md5: String = ""
    var size: Long = 0
    var path: String = ""
}
