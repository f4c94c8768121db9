package com.didi.nav.driving.glidewrapper

import android.content.Context

/** 一次图片请求：来源、目标类型及所用的变换。 */
class RequestWrapperBuilder<R>(val context: Context, val resourceClass: Class<R>, val model: Any?)
