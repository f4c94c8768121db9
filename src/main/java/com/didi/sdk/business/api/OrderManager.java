package com.didi.sdk.business.api;

/** The order being worked on now and the last order won. */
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
