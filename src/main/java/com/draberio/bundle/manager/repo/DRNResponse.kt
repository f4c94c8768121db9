package com.draberio.bundle.manager.repo

/**
 * bundle 服务的响应，code 为 0 表示成功
 */
class DRNResponse<T> {
    var code: Int = -1
    var msg: String? = null
    var data: T? = null
}
