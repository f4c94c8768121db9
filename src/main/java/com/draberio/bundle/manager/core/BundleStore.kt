package com.draberio.bundle.manager.core

import com.didi.drn.download.pkg.BundleDownloadManager
import com.draberio.bundle.manager.BundleManager
import com.draberio.bundle.manager.model.DrnBundleMeta
import java.io.File

/**
 * 本地已安装 bundle 的索引：DRNBundles/<name>/<version>/
 */
object BundleStore {
    @Volatile
    private var bundles: List<DrnBundleMeta>? = null

    fun getBundles(): List<DrnBundleMeta> = bundles ?: scan()

    fun hasBundle(name: String, version: String) = getBundles().any { it.name == name && it.version == version }

    fun refresh() {
        scan()
    }

    /**
     * name 的最新版本的本地目录，没有则为 null
     */
    fun getLatestBundlePath(name: String): String? {
        val latest = getBundles().filter { it.name == name }.maxWithOrNull { a, b -> compareVersion(a.version, b.version) }
            ?: return null
        return bundleDir(latest.name, latest.version).absolutePath
    }

    fun bundleDir(name: String, version: String) = File(BundleDownloadManager.getDRNBundlesPath(BundleManager.context), "$name/$version")

    private fun scan(): List<DrnBundleMeta> {
        val root = File(BundleDownloadManager.getDRNBundlesPath(BundleManager.context))
        val list = root.listFiles { f -> f.isDirectory && f.name != "temp" }.orEmpty().flatMap { nameDir ->
            nameDir.listFiles { f -> f.isDirectory && !f.list().isNullOrEmpty() }.orEmpty()
                .map { DrnBundleMeta(nameDir.name, it.name) }
        }
        bundles = list
        return list
    }

    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split('.')
        val pb = b.split('.')
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrNull(i)?.toIntOrNull() ?: 0
            val y = pb.getOrNull(i)?.toIntOrNull() ?: 0
            if (x != y) return x.compareTo(y)
        }
        return 0
    }
}
