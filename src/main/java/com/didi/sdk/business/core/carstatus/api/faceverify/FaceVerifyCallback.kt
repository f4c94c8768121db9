package com.didi.sdk.business.core.carstatus.api.faceverify

/**
 * 人脸识别结果回调
 */
interface FaceVerifyCallback {
    /**
     * 人脸识别结果，true：通过，false：失败
     */
    fun onResult(success: Boolean)
}
