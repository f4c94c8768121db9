package com.didi.sdk.business.core.safety.net

/** The server's answer to a safety report: errno 0 is success, errmsg says why not. */
class ApiResult<T>(val errno: Int, val errmsg: String?, val data: T?)
