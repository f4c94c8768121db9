package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.core.carstatus.api.faceverify.FaceVerifyCallback

/** 拦截发起的人脸识别：biz code、session 以及结果的接收方。 */
class FaceVerifyRequest private constructor(
    val bizCode: Int,
    val faceSession: String?,
    val callback: FaceVerifyCallback?
) {

    class Builder {
        private var callback: FaceVerifyCallback? = null

        fun setCallback(callback: FaceVerifyCallback?) = apply { this.callback = callback }

        /** 从拦截的 otherData 中取 biz code（默认 80000）和 session。 */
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
