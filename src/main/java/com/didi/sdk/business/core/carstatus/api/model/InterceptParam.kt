package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.faceverify.FaceVerifyCallback

/** An intercept to handle, with who hears its dialog buttons and its face-verification result. */
class InterceptParam @JvmOverloads constructor(
    val model: InterceptModel?,
    val listener: DialogServiceProvider.OnButtonClickListener? = null,
    val faceVerifyCallback: FaceVerifyCallback? = null
)
