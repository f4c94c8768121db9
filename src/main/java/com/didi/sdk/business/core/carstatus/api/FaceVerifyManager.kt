package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.api.FaceVerify
import com.didi.sdk.business.api.FaceVerifyProvider
import com.didi.sdk.business.core.carstatus.api.model.FaceVerifyRequest

/**
 * 执行拦截要求的人脸识别，并把通过/未通过回调给请求方。替代实现：没有人脸识别 SDK 时，
 * [FaceVerifyProvider] 对每次识别都回答"未通过"。
 */
class FaceVerifyManager private constructor() {

    companion object {
        private val INSTANCE = FaceVerifyManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    fun verify(request: FaceVerifyRequest) {
        val params = FaceVerify.Params.Builder()
            .setBizCode(request.bizCode)
            .setFaceSession(request.faceSession)
            .build()
        FaceVerifyProvider.getInstance().verify(params) { result -> request.callback?.onResult(result.success) }
    }
}
