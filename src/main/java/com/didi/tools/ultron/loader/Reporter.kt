package com.didi.tools.ultron.loader

/**
 * Receives reports identified by a key with additional info.
 */
interface Reporter {

    fun report(key: String, info: Map<String, Any>)

}
