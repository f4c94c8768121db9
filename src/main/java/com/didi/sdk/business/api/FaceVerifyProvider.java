package com.didi.sdk.business.api;

import android.text.TextUtils;

/**
 * Runs a face verification. The face-recognition SDK is not part of this build, so no face can be checked:
 * every verification answers "not passed", and an identity check that depends on it stays closed.
 */
public final class FaceVerifyProvider {

    private static final String TAG = "FaceVerifyProvider";
    private static final FaceVerifyProvider INSTANCE = new FaceVerifyProvider();

    public static FaceVerifyProvider getInstance() {
        return INSTANCE;
    }

    private FaceVerifyProvider() {
    }

    public void verify(FaceVerify.Params params, FaceVerify.Callback callback) {
        String message = TextUtils.isEmpty(params.faceSession) ? "no face session" : "no face-recognition SDK";
        ApiLogger.getInstance().info(TAG, "verify bizCode = " + params.bizCode + ": " + message);
        if (callback != null) {
            callback.onResult(new FaceVerify.Result(false, message));
        }
    }
}
