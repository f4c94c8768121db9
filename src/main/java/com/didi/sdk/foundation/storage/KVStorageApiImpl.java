/*
 * Registers a KVStorageApi service provider that passes configuration to the static
 * KVStorageFactory, and hands out new factory instances or storages created through them.
 */
package com.didi.sdk.foundation.storage;

import com.didi.sdk.business.api.KVStorageConfig;
import com.didi.sdk.business.api.KVStorageApi;
import com.didi.sdk.foundation.storage.core.kvfactory.KVStorageFactory;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = KVStorageApi.class)
public class KVStorageApiImpl implements KVStorageApi {
    @Override
    public void setConfig(KVStorageConfig config) {
        KVStorageFactory.init(config);
    }

    @Override
    public KVStorageConfig getConfig() {
        return KVStorageFactory.getConfig();
    }

    /**
     * The id argument is not read, and each call returns a new KVStorageFactory.
     */
    @Override
    public Factory getFactory(String id) {
        return new KVStorageFactory();
    }

    @Override
    public Factory getFactory(String id, boolean supportMultiProcess) {
        return new KVStorageFactory();
    }

    @Override
    public KVStorage create(String id) {
        return new KVStorageFactory().create(id);
    }

    /**
     * supportMultiProcess is not passed on, so this gives the same result as create(id).
     */
    @Override
    public KVStorage create(String id, boolean supportMultiProcess) {
        return new KVStorageFactory().create(id);
    }
}
