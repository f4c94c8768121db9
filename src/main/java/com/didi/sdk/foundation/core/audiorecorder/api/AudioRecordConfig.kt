package com.didi.sdk.foundation.core.audiorecorder.api

import java.io.File

/**
 * 录音参数及业务标识
 */
interface AudioRecordConfig {
    fun getRecordDir(): File
    fun getSampleRate(): Int
    fun getBitRate(): Int
    fun getMaxFileSize(): Long
    fun getAudioFormat(): String
    fun getUploadUrl(): String
    fun getSceneName(): String
    fun getRecordSource(): String
    fun getBizName(): String
    fun getBizType(): String
    fun getBizSource(): String
}
