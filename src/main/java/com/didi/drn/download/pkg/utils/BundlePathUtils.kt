package com.didi.drn.download.pkg.utils

import android.content.Context
import java.io.File

object BundlePathUtils {
    private const val BUNDLES_DIR = "DRNBundles"

    /**
     * 所有 bundle 的根目录：files/DRNBundles
     */
    fun getBundlesPath(context: Context): String = File(context.filesDir, BUNDLES_DIR).absolutePath
}
