package com.didi.drn.download.pkg.utils

import android.content.Context
import java.io.File
import java.io.IOException

object AssetUtils {

    object AesDecryptor {
        /**
         * 解密 assets 中的 srcDir/zipName，写到 files 目录下的 dstDir/dstName
         */
        fun decrypt(context: Context, srcDir: String, zipName: String, dstDir: String, dstName: String): Boolean {
            return try {
                context.assets.open(srcDir + zipName).use {
                    AesUtils.decrypt(it, File(context.filesDir, dstDir + dstName))
                }
            } catch (e: IOException) {
                Logger2.log("asset $srcDir$zipName: $e")
                false
            }
        }
    }
}
