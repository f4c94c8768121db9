/*
 * Callbacks for the three call states; onIdle receives whether the finished call was incoming.
 */
package com.didichuxing.tracklib.component.phone;

public interface PhoneCallListener {

    /**
     * 电话空闲状态
     */
    void onIdle(boolean incoming);

    /**
     * 电话响铃状态
     */
    void onRinging(String phoneNumber);

    /**
     * 摘机状态,包括拨入/拨出两种情况
     */
    void onOffHook(String phoneNumber);
}
