package com.didi.sdk.business.core.home.model

import java.io.Serializable

/** 首页中心弹窗：一张图片，点击打开 [jumpUrl]。 */
data class HomeCenterDialogModel(
    val imageUrl: String? = null,
    val jumpUrl: String? = null
) : Serializable
