/*
 * Holds one process-wide ITrace. Until setTraceInstance replaces it, getInstance returns a default
 * whose methods ignore their arguments, return fixed values and drop trace events.
 */
package com.facebook.drn.trace

import com.facebook.drn.api.ITrace

public object DRNTrace {
    private var sTraceInstance: ITrace = object : ITrace {
        override fun getApolloExperimentIntValue(
            toggleKey: String,
            paramKey: String,
            i: Int
        ): Int {
            // Returns -1 whatever fallback i is passed.
            return -1
        }

        override fun getApolloExperimentStringValue(
            toggleKey: String,
            paramKey: String,
            defaultExperimentValue: String,
        ): String {
            // Returns the four-letter text "null", not a Kotlin null.
            return "null"
        }

        override fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean {
            return false
        }

        override fun hitGroup(toggleKey: String): String {
            return "null"
        }

        override fun trace(eventId: String, attrs: Map<String, Any?>) {}
    }

    public fun getInstance(): ITrace {
        return sTraceInstance
    }

    public fun setTraceInstance(trace: ITrace) {
        // Only calls to getInstance made after this see the new instance.
        DRNTrace.sTraceInstance = trace
    }
}
