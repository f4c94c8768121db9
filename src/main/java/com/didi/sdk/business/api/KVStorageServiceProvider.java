package com.didi.sdk.business.api;

/**
 * The key-value storage service: a named store of values that outlive the process.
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
