package com.didi.speech.res.store

import android.content.Context
import com.didi.speech.res.constant.SpeechResFile
import java.io.File

/**
 * 语音资源在本地的存放位置
 */
class ResStore private constructor() {

    companion object {
        private val instanceLazy = lazy {
            ResStore()
        }
        val instance: ResStore
            get() = instanceLazy.value
    }

    private lateinit var rootDir: File

    fun init(context: Context) {
        rootDir = File(context.filesDir, SpeechResFile.RES_ROOT_DIR)
        rootDir.mkdirs()
    }

    fun getResFile(resType: String): File = File(rootDir, resType)

    fun getTTSRes(resType: String): TTSRes = TTSRes(getResFile(resType).path)

    fun getAssistantRes(resType: String): AssistantRes = AssistantRes(getResFile(resType).path)
}
