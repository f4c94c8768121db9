package com.didi.sdk.business.api;

/**
 * 订单所属的服务。
 */
public interface ServiceInfo {

    /** 订单的服务选项。 */
    interface Options {
        /** 发单模式 */
        int getDispatchMode();
    }
}
