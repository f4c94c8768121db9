package com.didi.sdk.foundation.net;

/**
 * 空实现的回调，子类按需覆写。
 */
public abstract class NetRequestCallbackAdapter<T> implements NetRequestCallback<T> {

    @Override
    public void onReceiveResponse(String requestId, T response) {
    }

    @Override
    public void onReceiveError(String requestId, BaseNetResponse errorInfo) {
    }
}
