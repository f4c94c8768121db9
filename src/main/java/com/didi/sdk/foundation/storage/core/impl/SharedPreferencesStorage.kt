package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import com.didi.sdk.business.api.KVStorageServiceProvider.KVStorage

/**
 * A store kept in the SharedPreferences file of its name. (isEncrypt: no encryption library is on the build, so
 * values are kept as they are.)
 */
class SharedPreferencesStorage(name: String, context: Context, isEncrypt: Boolean, private val systemLog: Boolean) : KVStorage {

    private val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    override fun getInt(key: String, defValue: Int) = prefs.getInt(key, defValue)

    override fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    override fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    override fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()
}
