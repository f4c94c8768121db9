package com.kf.universal.base.track

import com.kf.universal.open.param.UniversalPayParams

/** Holds the params of the pay page that is open, for tracking. */
object PayParamsHolder {
    var params: UniversalPayParams? = null
}
