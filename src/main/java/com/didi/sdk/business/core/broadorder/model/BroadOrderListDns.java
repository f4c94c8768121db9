package com.didi.sdk.business.core.broadorder.model;

/**
 * The broadcast-order list's model.
 */
public class BroadOrderListDns {
}
