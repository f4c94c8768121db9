package com.draberio.bundle.manager.model

/**
 * 批量 bundle 查询的结果
 */
class BatchBundle {
    var bundles: List<BundleInfo> = emptyList()
}
