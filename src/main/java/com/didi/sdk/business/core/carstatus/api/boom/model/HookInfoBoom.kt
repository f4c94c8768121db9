package com.didi.sdk.business.core.carstatus.api.boom.model

/**
 * 爆单拦截：[title] 可含 `%s`，用于 [countDown] 秒倒计时；type 3 只有一个按钮（[singleButtonText]），
 * 点击提交 [orderId]，其他类型为两个按钮（[leftButtonText]、[rightButtonText]）。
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
    /** 一行权益：标题、内容（高亮）和标签。 */
    class PrivilegeInfo(
        val title: String? = null,
        val content: String? = null,
        val tags: List<TagInfo>? = null
    )
}
