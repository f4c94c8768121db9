/*
 * Nested Codes class holding four integer result codes, of which only OK is zero.
 */
package com.didi.payment.sign.sdk.result;

public class ResultCodes {
    public static class Codes {
        public static final int OK = 0;
        public static final int ERROR = 101;
        public static final int NETWORK_ERROR = 10006;
        public static final int TIMEOUT = 10608;
    }
}
