/*
 * Restates both create overloads of KVStorageApi.Factory, each returning a named KVStorage.
 * KVStorageFactory implements this interface.
 */
package com.didi.sdk.foundation.storage.core.kvfactory

import com.didi.sdk.business.api.KVStorageApi
import com.didi.sdk.business.api.KVStorageServiceProvider.KVStorage

interface KVStorageFactoryI : KVStorageApi.Factory {

    override fun create(name: String): KVStorage

    override fun create(name: String, systemLog: Boolean): KVStorage

}
