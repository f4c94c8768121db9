// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): how a detection ended.
package com.didi.safety.onesdk;

public enum ResultCode {
    SUCCESS, QUIT
}
