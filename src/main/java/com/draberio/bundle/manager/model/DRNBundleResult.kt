package com.draberio.bundle.manager.model

/**
 * 获取 bundle 的结果，path 为 bundle 的本地目录
 */
class DRNBundleResult {
    var status: Int = -1
    var message: String = ""
    var path: String = ""

    override fun toString() = "DRNBundleResult(status=$status, message='$message', path='$path')"
}
