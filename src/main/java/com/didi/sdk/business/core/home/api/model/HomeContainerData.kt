package com.didi.sdk.business.core.home.api.model

/** 首页容器在业务页面上方展示的内容：标题。 */
class HomeContainerData {
    var titleInfo: TitleInfo? = null

    class TitleInfo {
        var text: String? = null
    }
}
