/*
 * Counts consecutive coordinate-stream upload failures. When the count reaches a remotely
 * configured limit, it logs the count, sends one tracking event carrying the latest error type,
 * and restarts the count at zero. The limit is read from a toggle experiment when the companion
 * first initializes. It is refreshed on every toggle change, because the companion passes itself
 * as the change listener.
 */
package com.didi.sdk.business.core.locationreport.util

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.business.api.ToggleServiceProvider
import com.didichuxing.apollo.sdk.IToggle
import kotlin.jvm.JvmStatic

/**
 * 用于统计：【上报地点的逻辑】是否出现了预期外的情况
 */
internal class LocationReportTrackUtil {

    companion object : ToggleServiceProvider.OnToggleChangedListener {
        private const val TAG = "HhLocationReportTrackUtil -> "

        const val ERR_TYPE_LOC_EMPTY = 1
        const val ERR_TYPE_REPORT_EXCEPTION = 2
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_CONNECTED = 3
        const val ERR_TYPE_REPORT_FAIL_WITH_PUSH_DISCONNECTED = 4

        @JvmStatic
        fun trackLocReportErr(@LocReportErrType errType: Int) {
            // A limit of zero or below turns monitoring off and leaves the count untouched. With a
            // limit of 3, the third failure in a row logs, tracks and resets the count to 0.
            if (locUploadErrCountLimit > 0) {
                locUploadErrCount++
                if (locUploadErrCount >= locUploadErrCountLimit) {
                    ApiLogger.getInstance().info("${TAG}坐标流上报异常（已连续失败${locUploadErrCount}次）")

                    // Only the error type of the failure that reached the limit is sent.
                    OmegaTracker.getInstance().track("tech_loc_report_fail", mapOf("err_type" to errType))

                    resetLocReportErrCount()
                }
            }
        }

        @JvmStatic
        fun resetLocReportErrCount() {
            locUploadErrCount = 0
        }

        /**
         * 连续失败达到该次数时上报一次埋点，不大于0表示不监控
         */
        private var locUploadErrCountLimit = 0

        /**
         * 连续上报失败次数
         */
        private var locUploadErrCount = 0

        @Retention(AnnotationRetention.RUNTIME)
        annotation class LocReportErrType

        /************************ 切换器 - start ************************/
        override fun onToggleChanged(toggle: IToggle) {
            refreshLocReportErrCountLimit(toggle)
        }

        private fun refreshLocReportErrCountLimit(toggle: IToggle) {
            // Falls back to 0, disabling monitoring, when the toggle is off, has no experiment, or
            // lacks the parameter.
            locUploadErrCountLimit =
                if (toggle.allow()) toggle.experiment?.getParam("loc_report_err_count_down", 0) ?: 0
                else 0

            if (locUploadErrCountLimit > 0) {
                ApiLogger.getInstance().info("${TAG}坐标流上传异常监控已开启，每出错${locUploadErrCountLimit}次上报一次埋点")
            } else {
                ApiLogger.getInstance().info("${TAG}坐标流上传异常监控已禁用")
            }
        }
        /************************ 切换器 - end ************************/

        init {
            val toggle = ApolloConfigService.getInstance().getToggle(
                "kfdriver_mixing_err_report",
                false,
                this
            )
            // This init follows the counter fields in the companion, so they are initialized first
            // and the limit set here is not overwritten with 0.
            refreshLocReportErrCountLimit(toggle as IToggle)
        }
    }
}
