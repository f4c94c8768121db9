package com.didi.sdk.business.api;

import com.didi.sdk.foundation.protobuf.DriverMsgPayReq;

/**
 * 支付推送的处理：记录订单已支付。
 */
public final class PayMsgHandler {

    private static final PayMsgHandler INSTANCE = new PayMsgHandler();

    public static PayMsgHandler getInstance() {
        return INSTANCE;
    }

    private PayMsgHandler() {
    }

    public void handlePayMsg(DriverMsgPayReq msg) {
        ApiLogger.getInstance().info("PayMsgHandler", "order paid: " + msg.oid);
    }
}
