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

    /** The order an IM conversation is opened for. */
    interface InvokeImParamsI {
        String getImOrderId();
    }

    /** How the contact (IM) button of an order card shows: 1 shown, 2 disabled, 3 IM offline. */
    class ContactBtnControlInfo implements java.io.Serializable {
        public int status;

        public ContactBtnControlInfo(int status) {
            this.status = status;
        }
    }
}
