package com.didi.sdk.business.api;

/**
 * The service that an order runs under.
 */
public interface ServiceInfo {

    /** The options an order is served with. */
    interface Options {
        /** 发单模式 */
        int getDispatchMode();
    }
}
