package com.didi.sdk.business.core.hotmap.mode

/** The news broadcast of the panel: its icon, text and background colours. */
class BannerInfo(val imageUrl: String? = null, val text: String? = null, val colors: List<String>? = null)
