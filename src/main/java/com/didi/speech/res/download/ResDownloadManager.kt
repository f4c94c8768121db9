package com.didi.speech.res.download

import android.content.Context
import com.didi.speech.res.config.SpeechResConfig
import com.didi.speech.res.track.SpeechResTrack
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.utils.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * 下载配置中列出、本地还没有的语音资源
 */
class ResDownloadManager private constructor() {

    companion object {
        const val STATUS_SUCCESS = 1
        const val STATUS_FAILED = 2

        private val instanceLazy = lazy {
            ResDownloadManager()
        }
        val instance: ResDownloadManager
            get() = instanceLazy.value
    }

    private val executor = Executors.newSingleThreadExecutor()
    private val client = OkHttpClient()
    private val running = HashSet<String>()

    fun init(context: Context) {
    }

    fun start() {
        if (!SpeechResConfig.allow()) return
        SpeechResConfig.getDownloadResList().forEach { download(it) }
    }

    fun download(resType: String) {
        SpeechResConfig.getDownloadResList().firstOrNull { it.type == resType }?.let { download(it) }
    }

    private fun download(model: DownloadModel) {
        val file = ResStore.instance.getResFile(model.type)
        synchronized(running) {
            if (file.exists() || !running.add(model.type)) return
        }
        executor.execute {
            val ok = fetch(model.url, file)
            synchronized(running) { running.remove(model.type) }
            LogUtils.i("${model.type} download ok:$ok")
            SpeechResTrack.trackDownloadStatus(model.type, model.version, if (ok) STATUS_SUCCESS else STATUS_FAILED)
        }
    }

    private fun fetch(url: String, file: File): Boolean {
        val tmp = File(file.path + ".tmp")
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return false
                tmp.outputStream().use { response.body!!.byteStream().copyTo(it) }
                tmp.renameTo(file)
            }
        } catch (e: Exception) {
            LogUtils.e("download $url failed:${e.message}")
            tmp.delete()
            false
        }
    }
}
