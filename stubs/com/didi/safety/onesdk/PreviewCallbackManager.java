// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): holds the state of the camera preview callback.
package com.didi.safety.onesdk;

public final class PreviewCallbackManager {
    private static final PreviewCallbackManager INSTANCE = new PreviewCallbackManager();
    private int status = PreviewCallbackStatus.CALLBACK_NORMAL;

    public static PreviewCallbackManager getInstance() {
        return INSTANCE;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
