/*
 * Callback contract adding parameterless success and failure notifications on top of
 * StatusCallback.
 */
package com.didi.payment.sign.sdk.open.callback;

public interface ResultCallback extends StatusCallback {
    /**
     * 成功回调
     */
    void onSuccess();

    /**
     * 失败回调
     */
    void onFailure();
}
