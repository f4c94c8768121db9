package com.peltelin.driver.other.privacy

import com.didi.sdk.business.api.ProtocolItem

/**
 * 登录页展示的协议链接。
 */
class PrivacyProtocolCallback(private val entries: List<ProtocolItem.Entry>) : ProtocolItem {
    override fun getEntries(): List<ProtocolItem.Entry> = entries
}
