package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.core.carstatus.api.faceverify.FaceVerifyCallback

/** A face verification asked by an intercept: its biz code and session, and who hears the result. */
class FaceVerifyRequest private constructor(
    val bizCode: Int,
    val faceSession: String?,
    val callback: FaceVerifyCallback?
) {

    class Builder {
        private var callback: FaceVerifyCallback? = null

        fun setCallback(callback: FaceVerifyCallback?) = apply { this.callback = callback }

        /** Takes the biz code (default 80000) and session from the intercept's other data. */
        fun build(model: InterceptModel?): FaceVerifyRequest {
            val data = model?.otherData
            val bizCode = data?.bizCode?.takeIf { it > 0 } ?: DEFAULT_BIZ_CODE
            return FaceVerifyRequest(bizCode, data?.faceSession, callback)
        }
    }

    companion object {
        const val DEFAULT_BIZ_CODE = 80000
    }
}
