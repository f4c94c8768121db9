/*
 * Builds named key-value stores backed by either MMKV or SharedPreferences, chosen by the mode in
 * a process-wide config. The companion object holds that config and a one-time init flag. If init
 * was never called, create falls back to a default config. So an explicit init call must happen
 * before the first create for its config to take effect.
 */
package com.didi.sdk.foundation.storage.core.kvfactory

import android.content.Context
import android.os.Build
import android.util.Log
import android.app.Application
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.KVStorageConfig
import com.didi.sdk.business.api.KVStorageServiceProvider.KVStorage
import com.didi.sdk.foundation.storage.core.impl.MmkvStorage
import com.didi.sdk.foundation.storage.core.impl.SharedPreferencesStorage
import com.didi.sdk.foundation.storage.log.Logger2
import com.didi.sdk.tools.utils.ktx.appContext
import com.tencent.mmkv.MMKV

class KVStorageFactory : KVStorageFactoryI {

    companion object {
        private const val TAG = "KVStorageFactory"

        /**
         * Set by the first init call. Later init calls, including the implicit one from
         * ensureInitConfig, return without replacing config.
         */
        @Volatile
        private var initialized = false

        @JvmStatic
        lateinit var config: KVStorageConfig

        private fun ensureInitConfig() {
            if (!initialized) {
                init(constructDefaultConfig())
            }
        }

        // Mode 1 selects SharedPreferences storage, mode 2 selects MMKV storage.
        @JvmStatic
        fun constructDefaultConfig(): KVStorageConfig {
            val app = appContext.applicationContext as Application
            val appInfo = AppInfo.getInstance()
            val isDebug = appInfo.isDebug()
            // API 29 and 30 (Android 10 and 11) get mode 1. Every other level, such as 28 or 31,
            // gets mode 2.
            val mode = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                1
            }else {
                2
            }
            return KVStorageConfig(app, isDebug, mode, true)
        }

        @JvmStatic
        fun init(config: KVStorageConfig) {
            if (initialized) {
                return
            }
            Log.d(TAG, "KVStorageFactory init")
            initialized = true
            this.config = config
            // MMKV is initialized here, once per process, before any MmkvStorage can be created.
            // The return value of initialize is only logged.
            Log.d(TAG, "KVStorageFactory mmkv init: " + MMKV.initialize(config.app.applicationContext))
        }

    }

    override fun create(name: String): KVStorage {
        // Delegates with systemLog false, so creation is logged without the system flag.
        return create(name, false)
    }

    override fun create(name: String, systemLog: Boolean): KVStorage {
        ensureInitConfig()
        val applicationContext: Context = config.app.applicationContext
        val storage: KVStorage
        // Only mode 2 selects MMKV. Any other value, not just 1, falls through to
        // SharedPreferences.
        if (config.mode == 2) {
            storage = MmkvStorage(name, applicationContext, systemLog)
            // systemLog is passed both to the storage and to this creation log.
            Logger2.logger.log(TAG,
                    "create MmkvStorage: $name", systemLog)
        } else {
            val isEncrypt = config.isDebug
            storage = SharedPreferencesStorage(name, applicationContext, isEncrypt, systemLog)
            Logger2.logger.log(TAG,
                    "create SharedPreferencesStorage: $name", systemLog)
        }
        return storage
    }
}
