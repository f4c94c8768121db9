// Stands in for the Apollo toggle SDK's cache observer: told when the toggles have been (re)loaded.
package com.didichuxing.apollo.sdk.observer;

public interface ToggleCacheObserver extends CacheLoadedObserver {
}
