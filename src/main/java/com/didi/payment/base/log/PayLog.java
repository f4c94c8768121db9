package com.didi.payment.base.log;

import android.util.Log;

public class PayLog {

    public static void i(String module, String tag, String msg) {
        Log.i(module + "-" + tag, msg);
    }
}
