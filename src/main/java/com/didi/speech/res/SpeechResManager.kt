/*
 * Provides one shared entry point that prepares resource storage and downloading, then hands out
 * TTS and assistant resource descriptors. init must run before the getters: it keeps the
 * application context, turns on debug logging, initialises ResStore and ResDownloadManager, then
 * starts the downloader. Each getter looks up the descriptor in ResStore and, if no file exists at
 * its path and needDownload is true, asks the downloader for that resource type, returning the
 * descriptor in either case.
 */
package com.didi.speech.res

import android.content.Context
import com.didi.speech.res.download.ResDownloadManager
import com.didi.speech.res.utils.LogUtils
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.ResStore
import com.didi.speech.res.store.TTSRes
import java.io.File

class SpeechResManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy mode is synchronized, so concurrent first calls still create a
         * single instance.
         */
        private val instanceLazy = lazy {
            SpeechResManager()
        }
        val instance: SpeechResManager
            get() = instanceLazy.value
    }

    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
        LogUtils.setDebug(true)
        ResStore.instance.init(context)
        LogUtils.i("speech res init")
        ResDownloadManager.instance.init(context)
        ResDownloadManager.instance.start()
    }

    fun getTTSRes(resType: String, needDownload: Boolean = true): TTSRes {
        val start = System.currentTimeMillis()
        val ttsRes = ResStore.instance.getTTSRes(resType)
        // With needDownload false a missing file is returned as is, so callers must check the path
        // themselves.
        if (!File(ttsRes.path).exists() && needDownload) {
            ResDownloadManager.instance.download(resType)
        }
        val end = System.currentTimeMillis()
        LogUtils.i("$resType: get tts res cost:${end - start}")
        return ttsRes
    }

    fun getAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val start = System.currentTimeMillis()
        val assistantRes = ResStore.instance.getAssistantRes(resType)
        if (!File(assistantRes.path).exists() && needDownload) {
            ResDownloadManager.instance.download(resType)
        }
        val end = System.currentTimeMillis()
        LogUtils.i("$resType: get assistant res cost:${end - start}")
        return assistantRes
    }
}
