package com.draberio.bundle.manager.model

/**
 * 批量查询请求，bundles 为本地 bundle 列表的 JSON
 */
class BundleRequest : CommonRequest() {
    var bundles: String = ""
}
