package com.didi.sdk.business.core.sfc.home.util.invite;

/** 乘客邀请司机的订单：顺风车订单及其对应的播报订单。 */
public class InviteOrder {

    private final String orderId;
    private final String broadOrderId;

    public InviteOrder(String orderId, String broadOrderId) {
        this.orderId = orderId;
        this.broadOrderId = broadOrderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getBroadOrderId() {
        return broadOrderId;
    }
}
