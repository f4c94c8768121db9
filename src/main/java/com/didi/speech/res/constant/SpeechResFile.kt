/*
 * Gives one shared name for the speech resource storage directory.
 */
package com.didi.speech.res.constant

object SpeechResFile {
    // 语音资源的根目录名
    const val RES_ROOT_DIR = "speech_res"
}
