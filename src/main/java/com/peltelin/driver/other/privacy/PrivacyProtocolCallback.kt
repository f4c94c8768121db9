package com.peltelin.driver.other.privacy

import com.didi.sdk.business.api.ProtocolItem

/**
 * The protocol links that the login page shows.
 */
class PrivacyProtocolCallback(private val entries: List<ProtocolItem.Entry>) : ProtocolItem {
    override fun getEntries(): List<ProtocolItem.Entry> = entries
}
