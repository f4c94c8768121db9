package com.didi.sdk.business.api;

/**
 * The in-app messaging (IM) service as the order modules see it.
 */
public interface IMServiceProvider {

    /** What IM needs to know of an order. */
    interface OrderInfo {
        /** 群抢模式 */
        int getGroupGrabMode();
    }
}
