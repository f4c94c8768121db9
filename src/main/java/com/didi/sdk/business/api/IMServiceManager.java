package com.didi.sdk.business.api;

/**
 * The in-app messaging (IM) state of the order pages: whether IM is connected, the order the contact button talks
 * about and the conversation of an order. IM is offline until the IM module connects.
 */
public final class IMServiceManager {

    private static final IMServiceManager INSTANCE = new IMServiceManager();

    private volatile boolean imOnline;
    private volatile IMServiceProvider.InvokeImParamsI contactOrder;

    public static IMServiceManager getInstance() {
        return INSTANCE;
    }

    private IMServiceManager() {
    }

    public boolean isIMOnline() {
        return imOnline;
    }

    /** Called by the IM module when it connects or drops. */
    public void setIMOnline(boolean online) {
        imOnline = online;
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
