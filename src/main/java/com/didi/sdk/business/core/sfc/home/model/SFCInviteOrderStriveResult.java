package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.business.core.broadorder.model.StriveOrderResultCode;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

/** 邀请订单抢单或其状态查询的返回；resultCode 取自 errno。 */
public class SFCInviteOrderStriveResult extends BaseNetResponse {

    @SerializedName("oid")
    private String orderID;

    public transient StriveOrderResultCode resultCode;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public StriveOrderResultCode getStriveOrderResultCode() {
        return resultCode;
    }
}
