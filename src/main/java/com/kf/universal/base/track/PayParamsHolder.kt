package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/** 持有当前打开的支付页参数，供埋点使用。 */
object PayParamsHolder {
    var params: UniversalPayParams? = null
}
