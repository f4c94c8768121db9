package com.didi.sdk.business.api;

import android.text.TextUtils;

/**
 * 执行人脸核验。本构建不含人脸识别 SDK，无法核验人脸：
 * 所有核验均返回“未通过”，依赖它的身份校验保持关闭。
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
