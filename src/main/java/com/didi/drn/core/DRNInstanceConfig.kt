package com.didi.drn.core

import android.app.Application
import android.os.Bundle
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.JSExceptionHandler
import com.facebook.react.common.LifecycleState

/**
 * 一个 RN 页面实例的配置
 */
class DRNInstanceConfig private constructor(builder: Builder) {
    val url: String = builder.url
    val moduleName: String = builder.moduleName
    val bundleUrls: List<String> = builder.bundleUrls
    val application: Application? = builder.application
    val pageName: String = builder.pageName
    val initialProperties: Bundle? = builder.initialProperties
    val debugMode: Boolean = builder.debugMode
    val reactPackages: List<ReactPackage> = builder.reactPackages
    val lifecycleState: LifecycleState = builder.lifecycleState
    val exceptionHandler: JSExceptionHandler? = builder.exceptionHandler

    class Builder {
        internal var url = ""
        internal var moduleName = ""
        internal var bundleUrls: List<String> = emptyList()
        internal var application: Application? = null
        internal var pageName = ""
        internal var initialProperties: Bundle? = null
        internal var debugMode = false
        internal var reactPackages: List<ReactPackage> = emptyList()
        internal var lifecycleState = LifecycleState.BEFORE_CREATE
        internal var exceptionHandler: JSExceptionHandler? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun setModuleName(moduleName: String) = apply { this.moduleName = moduleName }
        fun setBundleUrls(bundleUrls: List<String>) = apply { this.bundleUrls = ArrayList(bundleUrls) }
        fun setApplication(application: Application?) = apply { this.application = application }
        fun setPageName(pageName: String) = apply { this.pageName = pageName }
        fun setInitialProperties(initialProperties: Bundle?) = apply { this.initialProperties = initialProperties }
        fun setDebugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }
        fun setReactPackages(reactPackages: List<ReactPackage>) = apply { this.reactPackages = reactPackages }
        fun setLifecycleState(lifecycleState: LifecycleState) = apply { this.lifecycleState = lifecycleState }
        fun setExceptionHandler(exceptionHandler: JSExceptionHandler?) = apply { this.exceptionHandler = exceptionHandler }

        fun build() = DRNInstanceConfig(this)
    }
}
