package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.ktx.AppContextKt;

/**
 * Named key-value stores that outlive the process (kept in the app's preferences).
 */
public final class KVStorageServices {

    private static final KVStorageServices INSTANCE = new KVStorageServices();

    public static KVStorageServices getInstance() {
        return INSTANCE;
    }

    public static KVStorageServices getProvider() {
        return INSTANCE;
    }

    private KVStorageServices() {
    }

    public Storage getStorage(String name) {
        return new Storage(AppContextKt.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static final class Storage {

        private final SharedPreferences prefs;

        Storage(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public boolean getBoolean(String key, boolean defValue) {
            return prefs.getBoolean(key, defValue);
        }

        public void putBoolean(String key, boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }
}
