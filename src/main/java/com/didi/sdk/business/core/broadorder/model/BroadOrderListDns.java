package com.didi.sdk.business.core.broadorder.model;

/**
 * 播报订单列表的数据模型。
 */
public class BroadOrderListDns {
}
