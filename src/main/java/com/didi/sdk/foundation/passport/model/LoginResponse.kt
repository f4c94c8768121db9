package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The answer of dLogin: errno and errmsg.
 */
class LoginResponse : BaseNetResponse()
