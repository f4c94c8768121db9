/*
 * String keys for speech resource kinds, with checks that sort a key into the TTS or assistant
 * family.
 */
package com.didi.speech.res.constant

object SpeechResType {
    const val RES_TTS_MODEL_HTS = "tts_hts"
    const val RES_TTS_MODEL_NEW = "tts_new"
    const val RES_ASSISTANT_WAKEUP = "assistant_wakeup"
    const val RES_ASSISTANT_WORD = "assistant_word"
    private const val RES_TTS_MODEL_PREFIX = "tts"
    private const val RES_ASSISTANT_PREFIX = "assistant"
    /**
     * This is a substring match, not a prefix match, so both tts_hts and tts_new return true.
     */
    fun isTTSRes(resType: String): Boolean = resType.contains(RES_TTS_MODEL_PREFIX)
    fun isAssistantRes(resType: String): Boolean = resType.contains(RES_ASSISTANT_PREFIX)
}
