/*
 * Integer codes for when speech resources are downloaded, numbered zero to two.
 */
package com.didi.speech.res.constant

object SpeechResMode {
    // 默认模式
    const val MODE_DEFAULT = 0

    // 启动时下载资源
    const val MODE_LAUNCH = 1

    // 资源懒下载模式
    const val MODE_LAZY = 2
}
