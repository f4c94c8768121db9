/*
 * Lets subclasses implement only onSuccess; failures are just written to the error log.
 */
package com.didichuxing.tracklib.component.http.listener;

import android.util.Log;

import com.didichuxing.tracklib.component.http.ErrorBean;

/**
 * 只处理成功的回调
 */

public abstract class SuccessHttpListener<V> implements HttpListener<V> {

    private static final String TAG = "SuccessHttpListener";

    @Override
    public void onFailure(ErrorBean error) {
        Log.e(TAG, "[onHttpFailure] " + error);
    }
}
