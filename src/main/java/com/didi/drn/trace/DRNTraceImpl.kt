/*
 * Implements ITrace by reading feature toggles and experiment parameters from ApolloSdk and
 * forwarding tracked events to OmegaSDK. When a toggle is absent or not allowed, each lookup
 * returns the caller's default instead, or an empty group name for hitGroup.
 */
package com.didi.drn.trace

import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.facebook.drn.api.ITrace

internal class DRNTraceImpl : ITrace {

    override fun hitGroup(toggleKey: String): String {
        val toggle = ApolloSdk.getToggle(toggleKey)
        // The empty string means no group was hit: the toggle is missing, not allowed, or has no
        // experiment attached.
        return if (toggle != null && toggle.allow() && toggle.experiment != null) {
            toggle.experiment.hitGroup
        } else {
            ""
        }
    }

    override fun trace(eventId: String, attrs: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, attrs)
    }

    override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
        // This uses the getToggle overload that takes a default status, so the answer comes only
        // from allow().
        return ApolloSdk.getToggle(key, defaultStatus).allow()
    }

    override fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int {
        var value = defaultExperimentValue
        val toggle = ApolloSdk.getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            // getParam receives the default as its fallback, and its result is then converted with
            // toInt().
            value = toggle.experiment.getParam(paramKey, defaultExperimentValue).toInt()
        }
        return value
    }

    override fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String {
        var value = defaultExperimentValue
        val toggle = ApolloSdk.getToggle(toggleKey)
        if (toggle != null && toggle.allow()) {
            // The parameter is cast to String, so a value of another type throws a
            // ClassCastException rather than falling back to the default.
            value = toggle.experiment.getParam(paramKey, defaultExperimentValue) as String
        }
        return value
    }
}
