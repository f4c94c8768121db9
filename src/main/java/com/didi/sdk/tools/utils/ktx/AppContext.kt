/*
 * Holds process-wide Context and Resources; reading either before setupAppContext runs throws
 * UninitializedPropertyAccessException.
 */
package com.didi.sdk.tools.utils.ktx

import android.content.Context
import android.content.res.Resources

/**
 * 全局的 Context / Resources, 由 setupAppContext 初始化
 */
lateinit var appContext: Context

lateinit var appResource: Resources

fun setupAppContext(context: Context) {
    appContext = context
    // Resources are read from the context passed here.
    appResource = context.resources
}
