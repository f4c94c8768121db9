/*
 * Holds one writable resource list setting, shared process-wide through a singleton object.
 */
package com.didi.speech.res.config

object SpeechResDefaultConfig {
    private const val DEFAULT_RES_LIST = ""
    var defaultResListConfig=""
}
