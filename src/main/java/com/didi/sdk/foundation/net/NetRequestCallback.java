package com.didi.sdk.foundation.net;

/**
 * The answer to a request: the parsed response, or the error (errno and errmsg) when it could not be had.
 *
 * @param <T> the type the response body is parsed into
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String requestId, T response);

    void onReceiveError(String requestId, BaseNetResponse errorInfo);
}
