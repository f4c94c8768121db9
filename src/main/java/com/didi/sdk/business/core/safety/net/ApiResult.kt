package com.didi.sdk.business.core.safety.net

/** 服务端对安全上报的回答：errno 0 为成功，errmsg 说明失败原因。 */
class ApiResult<T>(val errno: Int, val errmsg: String?, val data: T?)
