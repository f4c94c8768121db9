package com.didi.speech.res.store

/**
 * 语音助手模型文件
 */
data class AssistantRes(val path: String)
