package com.didi.sdk.foundation.storage.core.impl

import android.content.Context
import com.didi.sdk.business.api.KVStorageServiceProvider.KVStorage
import com.didi.sdk.foundation.storage.log.Logger2
import com.tencent.mmkv.MMKV

/**
 * A store kept in MMKV under its name.
 */
class MmkvStorage(private val name: String, context: Context, private val systemLog: Boolean) : KVStorage {

    private val mmkv: MMKV = MMKV.mmkvWithID(name)

    override fun getBoolean(key: String, defValue: Boolean) = mmkv.decodeBool(key, defValue)

    override fun putBoolean(key: String, value: Boolean) = put(key) { mmkv.encode(key, value) }

    override fun getInt(key: String, defValue: Int) = mmkv.decodeInt(key, defValue)

    override fun putInt(key: String, value: Int) = put(key) { mmkv.encode(key, value) }

    override fun getString(key: String, defValue: String?): String? = mmkv.decodeString(key, defValue)

    override fun putString(key: String, value: String?) = put(key) { mmkv.encode(key, value) }

    private fun put(key: String, write: () -> Boolean) {
        if (!write()) {
            Logger2.logger.log("MmkvStorage", "$name: failed to write $key", systemLog)
        }
    }
}
