/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, which holds flags
 * such as the hook report markers. init must run first. Until then mPref and mEditor are null, so
 * writes are silently dropped and getters return the caller's default. A single Editor is created
 * in init and reused by every put, and each put applies at once.
 */
package com.didi.tools.performance.hook.utils

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import android.text.TextUtils

class SpUtils private constructor() {

    companion object {

        const val IO_THREAD_ENABLE = "io_thread_enable"

        const val IS_CHECK_START_ERROR = "is_check_start_error"

        const val IS_START_SUCCESS = "is_start_success"

        const val IS_INIT_SUCCESS = "is_init_success"

        const val IS_REPORTED = "is_reported"

        const val IS_ALLOW_CHECK = "is_allow_check"

        const val IS_INIT_REPORTED="is_init_reported"

        /**
         * SYNCHRONIZED lazy yields one instance across threads, but init can still be called on it
         * again, which replaces both the preferences and the editor.
         */
        val instance:SpUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            SpUtils()
        }

    }

    private val SHARED_PREFERENCE_NAME = "performance_tihook"

    private var mPref: SharedPreferences? = null
    private var mEditor: Editor? = null

    fun init(context: Context) {
        mPref = context.getSharedPreferences(SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE)
        mEditor = mPref?.edit()
    }

    fun putString(key: String?, value: String?) {
        // An empty or null value removes the key instead of storing it, so a later getString
        // returns defValue.
        if (!TextUtils.isEmpty(value)) {
            mEditor?.putString(key, value)?.apply()
        } else {
            mEditor?.remove(key)?.apply()
        }
    }

    fun putBoolean(key: String?, value: Boolean) {
        mEditor?.putBoolean(key, value)?.apply()
    }

    fun clear() {
        mEditor?.clear()?.apply()
    }

    fun containsKey(key: String?): Boolean {
        // Unlike the other readers this uses !!, so calling it before init throws
        // NullPointerException.
        return mPref!!.contains(key)
    }

    fun getString(key: String?, defValue: String?): String? {
        // The elvis branch covers the case where init has not run. After init, SharedPreferences
        // itself returns defValue for a missing key.
        return mPref?.getString(key, defValue) ?: return defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return mPref?.getBoolean(key, defValue) ?: return defValue
    }

    fun putInt(key: String?, value: Int) {
        mEditor?.putInt(key, value)?.apply()
    }

    fun getInt(key: String?, defValue: Int): Int {
        return mPref?.getInt(key, defValue) ?: return defValue
    }

    fun putLong(key: String?, value: Long) {
        mEditor?.putLong(key, value)?.apply()
    }

    fun getLong(key: String?, defValue: Long): Long {
        return mPref?.getLong(key, defValue) ?: return defValue
    }

    /**
     * Returns the shared editor so callers can batch several changes, but they must call apply or
     * commit themselves.
     */
    fun getEditor(): Editor? {
        return mEditor
    }
}
