package com.draberio.bundle.manager.model

/**
 * 单个 bundle 查询请求
 */
class SingleBundleRequest : CommonRequest() {
    var bundleName: String = ""
    var bundleVersion: String = ""
}
