package com.didi.drn.download.pkg.utils

import java.io.File
import java.io.InputStream
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * bundle 的 AES 解密：AES/CBC/PKCS5Padding，文件前 16 字节为 IV
 */
object AesUtils {
    internal const val AES_KEY = "drn.bundle.aes.k"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"

    fun decrypt(src: File, dst: File): Boolean {
        if (!src.isFile) {
            return false
        }
        return src.inputStream().use { decrypt(it, dst) }
    }

    internal fun decrypt(input: InputStream, dst: File): Boolean {
        return try {
            val iv = ByteArray(16)
            if (input.readNBytes(iv, 0, iv.size) != iv.size) {
                return false
            }
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(), "AES"), IvParameterSpec(iv))
            dst.parentFile?.mkdirs()
            CipherInputStream(input, cipher).use { cis -> dst.outputStream().use { cis.copyTo(it) } }
            true
        } catch (e: Exception) {
            Logger2.log("aes decrypt error: $e")
            dst.delete()
            false
        }
    }
}
