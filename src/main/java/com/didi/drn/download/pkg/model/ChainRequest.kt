package com.didi.drn.download.pkg.model

import android.content.Context

/**
 * 在下载链各环节间传递的请求
 */
class ChainRequest {
    var context: Context? = null
    var bundle: DownloadModel = DownloadModel()
    var isAssetBundle: Boolean = false
    var bundleName: String = ""

    // 所有 bundle 的根目录
    var bundlesDir: String = ""

    // 下载的 zip 所在目录
    var bundleDir: String = ""

    // 解压前的 zip 所在目录
    var tempDir: String = ""
    var zipName: String = ""
}
