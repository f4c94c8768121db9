package com.didi.sdk.foundation.passport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/**
 * dChangeTicket 的响应：errno 与 errmsg。
 */
class ChildCompanyResponse : BaseNetResponse()
