package com.didi.sdk.business.api;

/**
 * The in-app messaging (IM) state of the order pages: whether IM is connected, the order the contact button talks
 * about and the conversation of an order. No IM module is in this build, so IM is offline.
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

    /** The conversation of an order is keyed by its order id; null without one. */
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
