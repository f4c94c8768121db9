package com.didi.sdk.business.api;

/** 当前进行中的订单及最后抢到的订单。 */
public final class OrderManager {

    private static final OrderManager INSTANCE = new OrderManager();

    private volatile String currentOrderId;
    private volatile String savedOrderId;

    public static OrderManager getInstance() {
        return INSTANCE;
    }

    public String getCurrentOrderId() {
        return currentOrderId;
    }

    public void setCurrentOrderId(String orderId) {
        currentOrderId = orderId;
    }

    public String getSavedOrderId() {
        return savedOrderId;
    }

    public void saveOrderId(String orderId) {
        savedOrderId = orderId;
    }
}
