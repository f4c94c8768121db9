package com.didi.sdk.business.api;

/**
 * 存储模块的服务（通过 ServiceLoader 查找）：创建具名存储。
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
