package com.didi.nav.driving.glidewrapper

import android.content.Context

/** An image request: where from, into what type, with which transformation. */
class RequestWrapperBuilder<R>(val context: Context, val resourceClass: Class<R>, val model: Any?)
