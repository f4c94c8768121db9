/*
 * Exposes an IDC on/off flag plus optional trace and city identifiers.
 */
package com.didi.sdk.foundation.net.core.rules

interface NetIdcConfig {

    fun enableIDC(): Boolean

    fun getOmegaTraceId(): String?

    fun getLocCityId(): String?
}
