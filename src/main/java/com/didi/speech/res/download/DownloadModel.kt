package com.didi.speech.res.download

/**
 * 一项待下载的语音资源（Apollo 配置 resList 的一项）
 */
data class DownloadModel(
    var type: String = "",
    var version: Int = 0,
    var url: String = ""
)
