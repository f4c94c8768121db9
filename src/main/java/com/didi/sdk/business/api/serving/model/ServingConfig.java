package com.didi.sdk.business.api.serving.model;

import com.didi.sdk.business.core.broadorder.api.common.OrderInfo;

/**
 * 服务中订单的状态：状态与业务、是否可分享，以及订单信息。
 */
public class ServingConfig {

    private final int status;
    private final int businessId;
    private final boolean shareEnabled;
    private final OrderInfo orderInfo;

    public ServingConfig(int status, int businessId) {
        this(status, businessId, false, null);
    }

    public ServingConfig(int status, int businessId, boolean shareEnabled, OrderInfo orderInfo) {
        this.status = status;
        this.businessId = businessId;
        this.shareEnabled = shareEnabled;
        this.orderInfo = orderInfo;
    }

    public int getStatus() {
        return status;
    }

    public int getBusinessId() {
        return businessId;
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }
}
