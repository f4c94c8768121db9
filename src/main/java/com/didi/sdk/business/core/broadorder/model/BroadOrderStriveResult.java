package com.didi.sdk.business.core.broadorder.model;

/**
 * The end of a grab (strive) for a broadcast order; without a code the order was cancelled.
 */
public class BroadOrderStriveResult {

    private final String orderId;
    private final StriveOrderResultCode code;

    public BroadOrderStriveResult(String orderId) {
        this.orderId = orderId;
        this.code = StriveOrderResultCode.ORDER_CANCEL;
    }

    public String getOrderId() {
        return orderId;
    }

    public StriveOrderResultCode getCode() {
        return code;
    }
}
