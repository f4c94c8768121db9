package com.draberio.bundle.manager.core

/**
 * 获取 bundle 的结果状态
 */
enum class GetBundleStatus(private val status: Int) {
    Success(0),
    MissParams(1),
    RequestFailed(2),
    DownloadFailed(3);

    fun status() = status
}
