package com.didi.sdk.business.core.home.model

import java.io.Serializable

/** The home centre dialog: a picture that opens [jumpUrl] when tapped. */
data class HomeCenterDialogModel(
    val imageUrl: String? = null,
    val jumpUrl: String? = null
) : Serializable
