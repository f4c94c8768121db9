package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The answer of dCheckIdCardStatus: errno and errmsg.
 */
class NCheckIdStatusResponse : BaseNetResponse()
