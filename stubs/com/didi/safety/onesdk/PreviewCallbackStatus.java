// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): states of the camera preview callback.
package com.didi.safety.onesdk;

public final class PreviewCallbackStatus {
    public static final int CALLBACK_NORMAL = 0;
    public static final int CALLBACK_LAST = 1;
}
