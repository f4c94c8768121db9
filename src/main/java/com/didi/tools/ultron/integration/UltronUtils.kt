/*
 * Decides whether Ultron initializes asynchronously from a boolean kept in private shared
 * preferences, and keeps that boolean in step with an Apollo toggle. isEnableAsync must run first:
 * it opens the preferences and editor, returns the stored value, then registers listeners that
 * copy the current toggle into storage, so a toggle change shows up on a later call, not the
 * current one.
 */
package com.didi.tools.ultron.integration

import android.content.Context
import android.content.SharedPreferences
import com.didi.sdk.business.api.ApiLogger
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.apollo.sdk.observer.CacheLoadedObserver
import com.didichuxing.apollo.sdk.observer.ToggleStateObserver
import kotlin.jvm.JvmStatic

object UltronUtils {

    private const val ULTRON_SP_NAME = "ultron_sp"

    private const val TOGGLE_KEY = "ultron_lazy_init"

    private const val ENABLE_INIT_TYPE = "enable_init_type"

    /**
     * Assigned only in isEnableAsync, before the listeners that use them are registered.
     */
    private lateinit var sp: SharedPreferences

    private lateinit var editor: SharedPreferences.Editor

    private val logger: ApiLogger = ApiLogger.getInstance()

    internal fun isEnableAsync(context: Context): Boolean {
        sp = context.getSharedPreferences(ULTRON_SP_NAME, Context.MODE_PRIVATE)
        editor = sp.edit()
        // With no stored value, as on first run, the answer is true.
        val useCache = sp.getBoolean(ENABLE_INIT_TYPE, true)
        logger.info("use sp cache is $useCache")
        addApolloListener()
        return useCache
    }

    @JvmStatic
    fun ultronIsAsyncInit(): Boolean {
        // True only when Ultron.isLoaded() and Ultron.isAsync() both return true.
        return Ultron.isLoaded() && Ultron.isAsync()
    }

    private fun addApolloListener() {
        ApolloSdk.addToggleStateChangeListener(ToggleStateListener)
        ApolloSdk.addCacheLoadedListener(CacheLoadedListener)
    }

    // Syncs the cached init type with the current Apollo toggle value.
    private fun updateCacheFromApollo() {
        val useCache = sp.getBoolean(ENABLE_INIT_TYPE, true)
        val apolloEnabled = ApolloSdk.getToggle(TOGGLE_KEY).allow()
        logger.info("apollo isEnableAsync cache is $apolloEnabled")
        logger.info("sp isEnableAsync cache is $useCache")
        // Writes only on a mismatch, and commit blocks until the value is saved.
        if (useCache != apolloEnabled) {
            logger.info("after update sp cache:$apolloEnabled")
            editor.putBoolean(ENABLE_INIT_TYPE, apolloEnabled)
            editor.commit()
        }
    }

    private object ToggleStateListener : ToggleStateObserver {
        override fun onStateChanged() {
            logger.info("apollo addToggleStateChangeListener execute...")
            updateCacheFromApollo()
        }
    }

    private object CacheLoadedListener : CacheLoadedObserver {
        override fun onCacheAlreadyLoaded() {
            logger.info("apollo addCacheLoadedListener execute...")
            updateCacheFromApollo()
        }
    }
}
