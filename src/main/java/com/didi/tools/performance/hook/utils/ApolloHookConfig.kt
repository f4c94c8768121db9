/*
 * Decides from ApolloSdk remote toggles whether each performance hook may run in this process.
 * Each check first requires its toggle to be allowed, with off as the default. It then reads a
 * comma-separated list from the toggle's experiment and compares the trimmed entries with the
 * process name from SafeCollector. One check uses the list as a white list and the other two as a
 * black list; in all three an empty or missing list leaves the hook allowed. Every call queries
 * the SDK again, so nothing is cached.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.security.safecollector.SafeCollector

class ApolloHookConfig {

    companion object {
        private const val HOOK_IO_THREAD_COUNT = "hook_io_thread_count"
        private const val HOOK_IO_THREAD_COUNT_CHECK = "hook_io_thread_count_check"
        private const val THREAD_SUSPEND_ABORT_HOOK = "thread_suspend_abort_hook"

        /**
         * Parameter names read from each toggle's experiment; the same names are looked up under
         * every toggle.
         */
        private const val BLACK_MODELS = "black_models"
        private const val WHITE_MODELS = "white_models"

        // Allowed when the toggle is on and the white list is empty or contains the current value
        @JvmStatic
        fun isIoThreadCountAllowed(): Boolean {
            val toggle = ApolloSdk.getToggle(HOOK_IO_THREAD_COUNT, false)
            if (!toggle.allow()) {
                return false
            }
            val apolloExperiment = toggle.experiment
            // The empty default means a missing parameter takes the empty-list path below.
            val whiteList = apolloExperiment.getParam(WHITE_MODELS, "")
            if (TextUtils.isEmpty(whiteList)) {
                return true
            }
            val processName = SafeCollector.getProcessName()
            // Example: the list "p1, ,p2" gives the entries "p1", " " and "p2"; the blank one is
            // skipped, so only a process named exactly p1 or p2 passes.
            val split = whiteList.split(",")
            for (entry in split) {
                val s = entry.trim()
                if (TextUtils.isEmpty(s)) {
                    continue
                }
                if (TextUtils.equals(s, processName)) {
                    return true
                }
            }
            // A non-empty list with no match, including one made only of commas or spaces, denies
            // the hook.
            return false
        }

        // Allowed when the toggle is on and the black list does not contain the current value
        @JvmStatic
        fun isThreadSuspendAbortHookAllowed(): Boolean {
            val toggle = ApolloSdk.getToggle(THREAD_SUSPEND_ABORT_HOOK, false)
            if (!toggle.allow()) {
                return false
            }
            val apolloExperiment = toggle.experiment
            val blackList = apolloExperiment.getParam(BLACK_MODELS, "")
            if (TextUtils.isEmpty(blackList)) {
                return true
            }
            val processName = SafeCollector.getProcessName()
            val split = blackList.split(",")
            for (entry in split) {
                val s = entry.trim()
                if (TextUtils.isEmpty(s)) {
                    continue
                }
                if (TextUtils.equals(s, processName)) {
                    // A black-list match denies the hook even though its toggle is on.
                    return false
                }
            }
            return true
        }

        // Allowed when the toggle is on and the black list does not contain the current value
        @JvmStatic
        fun isIoThreadCountCheckAllowed(): Boolean {
            // Same black-list logic as the suspend-abort check but under its own toggle, so the
            // two can be enabled separately.
            val toggle = ApolloSdk.getToggle(HOOK_IO_THREAD_COUNT_CHECK, false)
            if (!toggle.allow()) {
                return false
            }
            val apolloExperiment = toggle.experiment
            val blackList = apolloExperiment.getParam(BLACK_MODELS, "")
            if (TextUtils.isEmpty(blackList)) {
                return true
            }
            val processName = SafeCollector.getProcessName()
            val split = blackList.split(",")
            for (entry in split) {
                val s = entry.trim()
                if (TextUtils.isEmpty(s)) {
                    continue
                }
                if (TextUtils.equals(s, processName)) {
                    return false
                }
            }
            return true
        }
    }

}
