package com.didi.tools.ultron.integration

import android.content.Context

/** Ultron's entry: whether it has started, and whether it started asynchronously. */
object Ultron {
    @Volatile
    private var loaded = false

    @Volatile
    private var async = false

    @JvmStatic
    fun init(context: Context) {
        async = UltronUtils.isEnableAsync(context)
        loaded = true
    }

    @JvmStatic
    fun isLoaded(): Boolean = loaded

    @JvmStatic
    fun isAsync(): Boolean = async
}
