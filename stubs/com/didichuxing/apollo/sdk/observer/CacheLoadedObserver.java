// Stands in for the Apollo toggle SDK's cache-loaded observer: told when the toggles have been (re)loaded.
package com.didichuxing.apollo.sdk.observer;

public interface CacheLoadedObserver {
    void onCacheAlreadyLoaded();
}
