package com.didi.sdk.business.core.broadorder.model;

/** How a grab (strive) for an order ended. */
public enum StriveOrderResultCode {
    SUCCESS,
    STRIVED_ORDER,
    ORDER_CANCEL,
    WAIT,
    OTHER
}
