// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): SDK status codes.
package com.didi.safety.onesdk;

public final class OneSdkStatus {
    public static final int MODEL_NOT_READY = 1;
    public static final int MODEL_LOAD_FAILED = 2;
}
