package com.didi.tools.jvmti.config

/** Whether JVMTI coverage may run, and the devices it must not run on. */
object JvmtiConfig {

    @Volatile
    var enabled = false

    @Volatile
    var blackList: Set<String> = emptySet()

    @JvmStatic
    fun isEnabled(): Boolean = enabled

    @JvmStatic
    fun blackList(): Set<String> = blackList
}
