package com.didi.sdk.business.api;

/**
 * 播单模块的 API 类型。
 */
public final class BroadOrderApi {

    private BroadOrderApi() {
    }

    /** 当前订单列表的播单设置。 */
    public static class OrderConfig {
    }
}
