package com.didi.drn.download.pkg.model

/**
 * assets/DRNBundles 中的预置包：name@version.zip
 */
class AssetBundleModel {
    var name: String = ""
    var version: String = ""
    var fileName: String = ""
    val bundleName: String get() = name
    val url: String get() = fileName
}
