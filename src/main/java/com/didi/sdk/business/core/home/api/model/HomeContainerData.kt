package com.didi.sdk.business.core.home.api.model

/** What the home container shows above a business page: its title. */
class HomeContainerData {
    var titleInfo: TitleInfo? = null

    class TitleInfo {
        var text: String? = null
    }
}
