package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * dLogin 的响应：errno 与 errmsg。
 */
class LoginResponse : BaseNetResponse()
