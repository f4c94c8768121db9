/*
 * Holds integer result codes as public constants: 0 and 1 are the only non-negative values, and
 * the other nine are distinct negatives running from -1 down to -9.
 */
package com.didi.payment.sign.sdk.open.constant;

public class ErrorCodes {
    public static final int ERR_ERR_ABNORMAL_PLACEHOLDER = 0;
    public static final int ERR_PROCESSING = 1;
    public static final int ERR_FAILED = -1;
    public static final int ERR_CANCELED = -2;
    public static final int ERR_APP_NOT_INSTALLED = -3;
    public static final int ERR_APP_UNSUPPORTED = -4;
    public static final int ERR_PARAM_INVALID = -5;
    public static final int ERR_NETWORK = -6;
    public static final int ERR_SERVER = -7;
    public static final int ERR_TIMEOUT = -8;
    public static final int ERR_EXCEPTION = -9;

}
