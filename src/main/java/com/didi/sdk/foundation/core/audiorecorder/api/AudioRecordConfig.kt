package com.didi.sdk.foundation.core.audiorecorder.api

import java.io.File

/**
 * 录音参数
 */
interface AudioRecordConfig {
    fun getRecordDir(): File
    fun getSampleRate(): Int
    fun getBitRate(): Int
}
