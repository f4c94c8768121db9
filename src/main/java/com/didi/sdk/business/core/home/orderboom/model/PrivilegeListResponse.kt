package com.didi.sdk.business.core.home.orderboom.model

import com.didi.sdk.business.core.carstatus.api.boom.model.TagInfo
import com.didi.sdk.foundation.net.BaseNetResponse

/** dOrderBoomPrivilege 的返回：某个爆单时段的权益。 */
class PrivilegeListResponse : BaseNetResponse() {
    var data: PrivilegeData? = null

    class PrivilegeData(val privilegeList: List<PrivilegeItem>? = null) {

        /** 权益卡片：标题/副标题标签、颜色样式及其各行。 */
        class PrivilegeItem(val content: Content? = null, val style: Style? = null, val childItems: List<PrivilegeChildItem>? = null)

        class Content(val title: Style? = null, val subtitle: Style? = null, val icon: String? = null)

        /** 带颜色的文本。 */
        class Style(val text: String? = null, val textColor: String? = null, val bgColors: List<String>? = null, val borderColor: String? = null)

        /** 卡片的一行；[type] 2：爆单专属，1：普通。 */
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
