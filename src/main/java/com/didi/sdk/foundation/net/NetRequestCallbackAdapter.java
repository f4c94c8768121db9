package com.didi.sdk.foundation.net;

/**
 * A callback that does nothing until a subclass overrides what it needs.
 */
public abstract class NetRequestCallbackAdapter<T> implements NetRequestCallback<T> {

    @Override
    public void onReceiveResponse(String requestId, T response) {
    }

    @Override
    public void onReceiveError(String requestId, BaseNetResponse errorInfo) {
    }
}
