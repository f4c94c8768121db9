package com.didi.sdk.business.api;

import com.didichuxing.foundation.spi.ServiceLocator;

/**
 * 键值存储，由存储模块创建（通过 ServiceLoader 查找）。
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
