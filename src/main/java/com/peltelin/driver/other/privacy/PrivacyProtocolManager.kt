package com.peltelin.driver.other.privacy

import com.didi.sdk.business.api.DriverInfoServiceInitConfig
import com.didi.sdk.business.api.DriverInfoServiceProvider

object PrivacyProtocolManager{

    private class PassportInitConfig(
        private val lawList: List<DriverInfoServiceProvider.Law>
    ) : DriverInfoServiceInitConfig {
        override fun getLawList(): List<DriverInfoServiceProvider.Law>? = lawList
        override fun isPrivacyProtocolSigned(): Boolean = isPrivacySigned()
    }

    val webHandler by lazy(PrivacyProtocolManagerWebHandlerClosure2)

}
