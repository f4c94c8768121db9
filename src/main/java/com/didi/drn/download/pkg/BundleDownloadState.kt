package com.didi.drn.download.pkg

/**
 * bundle 下载/安装各环节的结果状态
 */
enum class BundleDownloadState(val state: Int) {
    Success(0),
    ConfigFailed(1),
    DownloadFailed(2),
    MD5CheckFailed(3),
    DecryptFailed(4),
    UnzipFailed(5)
}
