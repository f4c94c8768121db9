package com.didi.common;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 0x7f06003f;
        public static final int darker_gray_font = 0x7f060289;
        public static final int purple_200 = 0x7f060616;
        public static final int purple_500 = 0x7f060617;
        public static final int purple_700 = 0x7f060618;
        public static final int teal_200 = 0x7f060688;
        public static final int teal_700 = 0x7f060689;
        public static final int white = 0x7f0606c8;

        private color() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f1100bf;
        public static final int back = 0x7f1100ed;
        public static final int offline_name = 0x7f11091e;
        public static final int offline_package = 0x7f11091f;
        public static final int offline_size = 0x7f110920;
        public static final int one_hybrid_cancel = 0x7f110935;
        public static final int one_hybrid_continue = 0x7f110936;
        public static final int one_hybrid_network_risk = 0x7f110937;

        private string() {
        }
    }
}
