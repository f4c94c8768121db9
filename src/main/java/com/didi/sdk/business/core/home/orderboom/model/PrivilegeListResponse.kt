package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.foundation.net.BaseNetResponse

/** Answer of dOrderBoomPrivilege: the privileges of one boom period. */
class PrivilegeListResponse : BaseNetResponse() {
    var data: PrivilegeData? = null

    class PrivilegeData(val privilegeList: List<PrivilegeItem>? = null) {

        /** A privilege card: its title/subtitle tags, colour style and its rows. */
        class PrivilegeItem(val content: Content? = null, val style: Style? = null, val childItems: List<PrivilegeChildItem>? = null)

        class Content(val title: Style? = null, val subtitle: Style? = null, val icon: String? = null)

        /** A text with its colours. */
        class Style(val text: String? = null, val textColor: String? = null, val bgColors: List<String>? = null, val borderColor: String? = null)

        /** A row of a card; [type] 2: boom special, 1: common. */
        class PrivilegeChildItem(
            val type: Int = 0,
            val label: String? = null,
            val title: String? = null,
            val subtitle: String? = null,
            val desc: String? = null,
            val iconUrl: String? = null,
            val url: String? = null,
            val schemeUrl: String? = null,
            val features: List<String>? = null,
            val tags: List<TagInfo>? = null
        )
    }
}
