package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.faceverify.FaceVerifyCallback

/** 待处理的拦截，及其弹窗按钮和人脸识别结果的接收方。 */
class InterceptParam @JvmOverloads constructor(
    val model: InterceptModel?,
    val listener: DialogServiceProvider.OnButtonClickListener? = null,
    val faceVerifyCallback: FaceVerifyCallback? = null
)
