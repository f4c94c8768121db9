/*
 * Groups five operation codes in a nested Codes class; the values are distinct integers with gaps
 * between them.
 */
package com.didi.payment.sign.sdk.open.constant;

public class SignConstants {

    public static class Codes {
        public static final int BIND = 1;
        public static final int UNBIND = 13;
        public static final int MODIFY = 24;
        public static final int QUERY = 28;
        public static final int RENEW = 36;
    }
}
