package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The driver's mode switches as the server sends them. */
class ModeSettingResponse : BaseNetResponse() {
    var data: CountyOrder? = null
}
