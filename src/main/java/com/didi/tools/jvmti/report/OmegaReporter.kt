/*
 * Sends events to OmegaSDK.trackEvent, and reportApm routes every map through report under one
 * fixed key; the public constants are plain strings declared alongside.
 */
package com.didi.tools.jvmti.report

import com.didichuxing.omega.sdk.init.OmegaSDK

object OmegaReporter : Reporter {

    /**
     * Hands the key and map directly to the SDK, with no checks here.
     */
    override fun report(key: String, info: Map<String, Any>) {
        OmegaSDK.trackEvent(key, info)
    }

    fun reportApm(value: Map<String, Any>) {
        report(TECH_JVMTI_APM, value)
    }

    /**
     * Private, so outside code reaches this key only through reportApm.
     */
    private const val TECH_JVMTI_APM = "tech_jvmti_apm"

    const val INFO = "info"
    const val ENABLE = "enable"
    const val DISABLE = "disable"
    const val ABILITY_COVERAGE_STATE = "ability_coverage_state"
    const val ABILITY_COVERAGE_CLASS_INFO = "ability_coverage_class_info"
    const val ABILITY_COVERAGE_VERSION = "ability_coverage_version"
    const val ERROR = "error"
    const val JVMTI_STATE = "jvmti_state"
    const val ABILITY_COVERAGE_COMPRESS_SIZE = "ability_coverage_compress_size"
}
