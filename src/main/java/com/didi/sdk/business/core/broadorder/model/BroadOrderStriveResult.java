package com.didi.sdk.business.core.broadorder.model;

/**
 * 播报订单的抢单结果；没有 code 表示订单已取消。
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
