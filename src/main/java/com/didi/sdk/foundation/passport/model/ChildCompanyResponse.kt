package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * The answer of dChangeTicket: errno and errmsg.
 */
class ChildCompanyResponse : BaseNetResponse()
