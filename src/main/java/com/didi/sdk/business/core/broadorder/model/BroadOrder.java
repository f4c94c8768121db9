package com.didi.sdk.business.core.broadorder.model;

import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo;

/**
 * A broadcast order as the order list holds it: its id and when it came; it expires after the cache time.
 */
public class BroadOrder {

    private String orderId;
    private long receivedTimeMs = System.currentTimeMillis();

    public BroadOrder(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setReceivedTimeMs(long receivedTimeMs) {
        this.receivedTimeMs = receivedTimeMs;
    }

    public boolean isExpired() {
        return System.currentTimeMillis() - receivedTimeMs > BroadCacheApollo.getCacheExpireTimeMs();
    }
}
