// Stands in for the Apollo toggle SDK's state observer: told when a toggle changes.
package com.didichuxing.apollo.sdk.observer;

public interface ToggleStateObserver {
    void onStateChanged();
}
