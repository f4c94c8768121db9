package com.didi.sdk.business.core.carstatus.api.boom.model

/**
 * The order-boom intercept: [title] may hold `%s` for a countdown of [countDown] seconds; type 3 has one button
 * ([singleButtonText]) that submits [orderId], the others two ([leftButtonText], [rightButtonText]).
 */
class HookInfoBoom(
    val type: Int = 0,
    val orderId: String? = null,
    val title: String? = null,
    val countDown: Long? = null,
    val privilegeList: List<PrivilegeInfo>? = null,
    val leftButtonText: String? = null,
    val rightButtonText: String? = null,
    val singleButtonText: String? = null
) {
    /** A privilege row: title, content (highlighted) and tags. */
    class PrivilegeInfo(
        val title: String? = null,
        val content: String? = null,
        val tags: List<TagInfo>? = null
    )
}
