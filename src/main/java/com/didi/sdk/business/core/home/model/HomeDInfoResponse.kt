package com.didi.sdk.business.core.home.model

/** The home info reply: the driver tools of the side bar. */
class HomeDInfoResponse {
    /** A driver tool: icon, name and an optional tip chip with its colours. */
    class DriverTool {
        var mToolIconUrl: String = ""
        var mToolName: String? = null
        var mToolUrl: String? = null
        var tipsText: String? = null
        var tipsTextColor: String? = null
        var tipsBgStartColor: String? = null
        var tipsBgEndColor: String? = null
        var tipsBgStrokeColor: String? = null
    }
}
