/*
 * Defines five sign-status integers and a check that tells whether a given status is one of
 * exactly those five.
 */
package com.didi.payment.sign.sdk.open.constant;

public class StatusCodes {
    public static final int UNSIGNED = 133;
    public static final int SIGNED = 134;
    public static final int SIGNING = 183;
    public static final int EXPIRED = 408;
    public static final int SIGN_PENDING = 194;

    /**
     * 判断和签约相关的状态
     */
    public static boolean isSignStatus(int status) {
        // Any other integer, including 0 or a negative value, gives false.
        return (status == SIGNED || status == UNSIGNED || status == SIGNING || status == EXPIRED || status == SIGN_PENDING);
    }

}
