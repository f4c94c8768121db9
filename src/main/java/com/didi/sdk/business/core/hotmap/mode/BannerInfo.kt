package com.didi.sdk.business.core.hotmap.mode

/** 面板的新闻播报：图标、文案和背景色。 */
class BannerInfo(val imageUrl: String? = null, val text: String? = null, val colors: List<String>? = null)
