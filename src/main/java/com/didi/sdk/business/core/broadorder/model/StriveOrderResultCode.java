package com.didi.sdk.business.core.broadorder.model;

/** 抢单的结束方式。 */
public enum StriveOrderResultCode {
    SUCCESS,
    STRIVED_ORDER,
    ORDER_CANCEL,
    WAIT,
    OTHER
}
