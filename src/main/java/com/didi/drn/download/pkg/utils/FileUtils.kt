package com.didi.drn.download.pkg.utils

import java.io.File
import java.security.MessageDigest

object FileUtils {

    /**
     * dir/name 的 MD5 是否与 md5 一致
     */
    fun checkMd5(dir: String, name: String, md5: String): Boolean {
        val file = File(dir, name)
        if (md5.isEmpty() || !file.isFile) {
            return false
        }
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        val actual = digest.digest().joinToString("") { "%02x".format(it) }
        return actual.equals(md5, ignoreCase = true)
    }

    fun delete(path: String): Boolean = File(path).deleteRecursively()
}
