package com.didi.sdk.business.api;

/**
 * 订单页的站内消息（IM）状态：IM 是否已连接、联系按钮所针对的订单
 * 以及订单的会话。本构建不含 IM 模块，因此 IM 为离线。
 */
public final class IMServiceManager {

    private static final IMServiceManager INSTANCE = new IMServiceManager();

    private volatile IMServiceProvider.InvokeImParamsI contactOrder;

    public static IMServiceManager getInstance() {
        return INSTANCE;
    }

    private IMServiceManager() {
    }

    public boolean isIMOnline() {
        return false;
    }

    /** 订单的会话以订单 id 为 key；无订单 id 时为 null。 */
    public String getSessionId(IMServiceProvider.InvokeImParamsI params) {
        return params == null ? null : params.getImOrderId();
    }

    public void setContactOrder(IMServiceProvider.InvokeImParamsI order) {
        contactOrder = order;
    }

    public IMServiceProvider.InvokeImParamsI getContactOrder() {
        return contactOrder;
    }
}
