package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.tools.utils.ktx.appContext
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * 推送语音的缓存：内存或文件缓存，及下载中状态
 */
class PushConfig private constructor() {

    private val downloadStates = ConcurrentHashMap<String, Int>()
    private val memoryCache = ConcurrentHashMap<String, ByteArray>()

    companion object {
        private val INSTANCE = PushConfig()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    fun isDownloading(url: String?): Boolean = url != null && downloadStates.containsKey(url)

    fun setDownloadState(url: String?, state: Int) {
        url?.let { downloadStates[it] = state }
    }

    fun removeDownloading(url: String?) {
        url?.let { downloadStates.remove(it) }
    }

    fun isCached(url: String?): Boolean = url != null && (memoryCache.containsKey(url) || isFileExists(url))

    fun getVoiceData(url: String?): ByteArray? {
        url ?: return null
        return memoryCache[url] ?: file(url).takeIf { it.exists() }?.readBytes()
    }

    fun saveVoice(url: String?, bytes: ByteArray?, isMemoryCache: Boolean) {
        if (url == null || bytes == null) {
            return
        }
        if (isMemoryCache) {
            memoryCache[url] = bytes
        } else {
            file(url).apply { parentFile?.mkdirs() }.writeBytes(bytes)
        }
    }

    fun isFileExists(url: String?): Boolean = url != null && file(url).exists()

    private fun file(url: String) = File(File(appContext.cacheDir, "push_voice"), url.hashCode().toUInt().toString())
}
