// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): the SDK's log.
package com.didi.safety.onesdk.log;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
