package com.didi.sdk.business.api;

/**
 * The storage module's service (found through the service loader): makes the named stores.
 */
public interface KVStorageApi extends KVStorageServiceProvider {

    interface Factory {

        KVStorage create(String name);

        KVStorage create(String name, boolean systemLog);
    }

    void setConfig(KVStorageConfig config);

    KVStorageConfig getConfig();

    Factory getFactory(String id);

    Factory getFactory(String id, boolean supportMultiProcess);

    KVStorage create(String id);

    KVStorage create(String id, boolean supportMultiProcess);
}
