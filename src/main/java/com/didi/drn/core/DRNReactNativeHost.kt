package com.didi.drn.core

import android.app.Application
import com.facebook.react.ReactInstanceManager

/**
 * DRN 的 ReactNativeHost，持有应用唯一的 ReactInstanceManager
 */
class DRNReactNativeHost(application: Application) {
    val reactInstanceManager: ReactInstanceManager by lazy { ReactInstanceManager(application) }
}
