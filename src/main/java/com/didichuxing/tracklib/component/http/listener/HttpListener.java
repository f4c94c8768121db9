/*
 * Callback for an HTTP call: typed data on success, an ErrorBean on failure.
 */
package com.didichuxing.tracklib.component.http.listener;

import com.didichuxing.tracklib.component.http.ErrorBean;

/**
 * @param <V> 返回参数
 */
public interface HttpListener<V> {

    void onSuccess(V data);

    void onFailure(ErrorBean error);

}
