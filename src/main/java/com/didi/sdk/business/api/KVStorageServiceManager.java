package com.didi.sdk.business.api;

import com.didichuxing.foundation.spi.ServiceLocator;

/**
 * The key-value stores, made by the storage module (found through the service loader).
 */
public final class KVStorageServiceManager {

    private static final KVStorageServiceManager INSTANCE = new KVStorageServiceManager();

    public static KVStorageServiceManager getInstance() {
        return INSTANCE;
    }

    private KVStorageServiceManager() {
    }

    public KVStorageServiceProvider.KVStorage getStorage(String name) {
        return ServiceLocator.getService(KVStorageApi.class).get().create(name);
    }
}
