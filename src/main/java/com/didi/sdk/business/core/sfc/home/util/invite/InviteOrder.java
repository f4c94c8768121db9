package com.didi.sdk.business.core.sfc.home.util.invite;

/** An order a passenger invited the driver to: the SFC order and the broadcast order it came as. */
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
