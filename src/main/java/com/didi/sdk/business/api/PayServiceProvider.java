package com.didi.sdk.business.api;

/**
 * 支付服务：订单支付状态的监听。
 */
public interface PayServiceProvider {

    void addPayStatusListener(PayStatusListener listener);

    void removePayStatusListener(PayStatusListener listener);

    interface PayStatusListener {
        void onPayStatusChanged(String oid, boolean paid, String text);
    }
}
