package com.didi.sdk.business.api.serving.constants;

public interface Status {
    /**
     * 已取消或无效
     * 已完成
     */
    int STATUS_0 = 0;

    /**
     * 已报单，未接单
     * 有效
     */
    int STATUS_1 = 1;

    /**
     * 前往上车点
     * 已超时
     */
    int STATUS_2 = 2;
}
