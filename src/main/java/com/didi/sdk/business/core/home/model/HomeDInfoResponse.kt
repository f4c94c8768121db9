package com.didi.sdk.business.core.home.model

/** 首页 info 接口的返回：侧边栏的司机工具。 */
class HomeDInfoResponse {
    /** 司机工具：图标、名称，以及可选的提示标签及其颜色。 */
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
