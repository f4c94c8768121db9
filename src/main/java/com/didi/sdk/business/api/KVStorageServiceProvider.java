package com.didi.sdk.business.api;

/**
 * 键值存储服务：具名存储，其中的值在进程结束后仍保留。
 */
public interface KVStorageServiceProvider {

    interface KVStorage {

        boolean getBoolean(String key, boolean defValue);

        void putBoolean(String key, boolean value);

        int getInt(String key, int defValue);

        void putInt(String key, int value);

        String getString(String key, String defValue);

        void putString(String key, String value);
    }
}
