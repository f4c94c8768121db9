package com.didi.sdk.business.core.carstatus.api

import com.didi.sdk.business.api.FaceVerify
import com.didi.sdk.business.api.FaceVerifyProvider
import com.didi.sdk.business.core.carstatus.api.model.FaceVerifyRequest

/**
 * Runs the face verification an intercept asks for and reports pass/fail to the request's callback. Stand-in: without a
 * face-recognition SDK [FaceVerifyProvider] answers every verification "not passed".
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
