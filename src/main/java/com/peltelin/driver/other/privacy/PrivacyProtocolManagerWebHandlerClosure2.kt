/*
 * A singleton factory callback that builds a new PrivacyProtocolManager.WebHandler on every call.
 */
package com.peltelin.driver.other.privacy

internal object PrivacyProtocolManagerWebHandlerClosure2 : () -> PrivacyProtocolManager.WebHandler {
    override fun invoke(): PrivacyProtocolManager.WebHandler = PrivacyProtocolManager.WebHandler()
}
