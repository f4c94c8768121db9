package com.didi.speech.res.store

/**
 * TTS 模型文件
 */
data class TTSRes(val path: String)
