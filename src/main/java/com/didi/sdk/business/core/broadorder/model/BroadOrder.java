package com.didi.sdk.business.core.broadorder.model;

/**
 * A broadcast order as the order list holds it.
 */
public class BroadOrder {
}
