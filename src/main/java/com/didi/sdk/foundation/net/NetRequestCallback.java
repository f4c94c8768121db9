package com.didi.sdk.foundation.net;

/**
 * 请求的结果：解析后的响应，或无法获得响应时的错误（errno 与 errmsg）。
 *
 * @param <T> 响应体解析成的类型
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String requestId, T response);

    void onReceiveError(String requestId, BaseNetResponse errorInfo);
}
