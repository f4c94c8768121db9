package com.didi.drn.exception.interceptor

/**
 * 一次 JS 异常
 */
class ExceptionRequest(val exception: Exception, val isFatal: Boolean)
