package com.didi.sdk.business.core.modesettings.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** 服务端下发的司机模式开关。 */
class ModeSettingResponse : BaseNetResponse() {
    var data: CountyOrder? = null
}
