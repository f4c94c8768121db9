/*
 * Sends hook telemetry through OmegaSDK.trackEvent, each event carrying a parameter map with a
 * hard-coded SDK version string and the device model. The two error reporters send at most once
 * per install, using a flag kept in SpUtils.instance. The message reporters have no such gate and
 * send on every call.
 */
package com.didi.tools.performance.hook.utils

import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.security.safecollector.DeviceInfoCollector as DeviceInfo
import kotlin.jvm.JvmStatic

class ReportUtils {

    companion object {

        private const val IO_THREAD_MSG_EVENT = "tech_hook_io_thread_msg"
        private const val IO_THREAD_ERROR_EVENT = "tech_hook_io_thread_error"
        private const val IO_THREAD_INIT_ERROR_EVENT = "tech_hook_io_thread_init_error"
        private const val THREAD_SUSPEND_ABORT_EVENT = "tech_thread_suspend_abort_hook"

        /**
         * TI hook message types
         */
        const val TYPE_TI_HOOK_INIT_CHECK = "0"
        const val TYPE_TI_HOOK_START_ERROR = "1"
        const val TYPE_TI_HOOK_GET_INFO_CHECK = "2"

        /**
         * Thread Suspend Abort Hook
         */
        const val TYPE_ABORT_HOOK_INIT = "0"
        /**
         * These codes reuse the strings "0" to "2" from the TI hook types above, so the event
         * name, not the type value, tells the two families apart.
         */
        const val TYPE_ABORT_HOOK_ERROR = "1"
        const val TYPE_ABORT_HOOK_TIME_OUT = "2"

        /**
         * TI hook message types
         */
        const val TYPE_TI_HOOK_GET_INFO_ERROR = "3"
        const val TYPE_TI_HOOK_NO_START_ERROR = "4"

        /**
         * report Error
         */
        @JvmStatic
        fun reportHookError(allow: Boolean) {
            // If SpUtils.init has not run, getBoolean returns false and putBoolean does nothing,
            // so the report fires on every call.
            if (SpUtils.instance.getBoolean(SpUtils.IS_REPORTED, false)) {
                return
            }
            val params= HashMap<String, Any>()
            params["allow"]=allow
            params["sdk_ver"]= "0.1.9"
            params["model"]= DeviceInfo.getModel().toString()
            OmegaSDK.trackEvent(IO_THREAD_ERROR_EVENT,params)
            // The flag is set only after trackEvent returns, so an exception thrown there leaves
            // it unset and the next call tries again.
            SpUtils.instance.putBoolean(SpUtils.IS_REPORTED, true)
        }

        /**
         * Report Init Error
         */
        @JvmStatic
        fun reportInitError() {
            // This uses its own flag, separate from IS_REPORTED, so an init error and a hook error
            // are each reported once, independently of each other.
            if (SpUtils.instance.getBoolean(SpUtils.IS_INIT_REPORTED, false)) {
                return
            }
            val params= HashMap<String, Any>()
            params["sdk_ver"]= "0.1.9"
            params["model"]= DeviceInfo.getModel().toString()
            OmegaSDK.trackEvent(IO_THREAD_INIT_ERROR_EVENT,params)
            SpUtils.instance.putBoolean(SpUtils.IS_INIT_REPORTED, true)
        }


        @JvmStatic
        fun reportTIHookMsg(type: String, msg: String) {
            val params= HashMap<String, Any>()
            params["type"]=type
            params["msg"]=msg
            params["sdk_ver"]= "0.1.9"
            params["model"]= DeviceInfo.getModel().toString()
            OmegaSDK.trackEvent(IO_THREAD_MSG_EVENT,params)
        }

        /**
         * The payload has the same shape as in reportTIHookMsg but goes under the suspend-abort
         * event name, and it is not gated either.
         */
        @JvmStatic
        fun reportThreadSuspendAbortHook(type: String, msg: String) {
            val params= HashMap<String, Any>()
            params["type"]=type
            params["msg"]=msg
            params["sdk_ver"]= "0.1.9"
            params["model"]= DeviceInfo.getModel().toString()
            OmegaSDK.trackEvent(THREAD_SUSPEND_ABORT_EVENT,params)
        }

    }

}
