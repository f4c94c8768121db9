package com.didi.sdk.business.core.statedetection.data

/** One head icon of the panel's icon row. */
data class CommonHeadIconBean(val imageUrl: String? = null)
