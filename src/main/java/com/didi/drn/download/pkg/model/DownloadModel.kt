package com.didi.drn.download.pkg.model

/**
 * 要下载的 bundle
 */
class DownloadModel {
    var name: String = ""
    var version: String = ""
    var url: String = ""
    var md5: String = ""
    var size: Long = 0
    var path: String = ""
}
