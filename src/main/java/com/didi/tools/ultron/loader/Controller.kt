package com.didi.tools.ultron.loader

/**
 * Decides whether the feature identified by a key may run.
 */
interface Controller {

    fun controlAllowed(key: String): Boolean

}
