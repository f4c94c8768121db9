package com.didi.sdk.business.core.broadorder.model;

import com.didi.sdk.business.core.broadorder.cache.BroadCacheApollo;

/**
 * 订单列表中的播报订单：订单 id 与到达时间，超过缓存时长即过期。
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
