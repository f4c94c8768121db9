/*
 * Caches three integer switches from a remote toggle's params and exposes each one as a boolean
 * that is true only for the value 1. The init block registers a change listener and also applies
 * the current toggle at once, so the values are set before any getter can read them. Each later
 * callback overwrites all three values and logs them.
 */
package com.didi.sdk.foundation.net.privacy

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApolloConfigService
import com.didichuxing.apollo.sdk.IToggle

object PrivacyParamsApollo {
    private const val TAG = "PrivacyParamsApollo"
    /**
     * Defaults to 0 (off) until refreshConfig runs. Any value other than 1, such as 2, reads as
     * false.
     */
    private var allowOldPrivacyParamRemove = 0
    private var allowOldPrivacyHeaderRemove = 0
    private var allowNewPrivacy = 0

    init {
        val toggle = ApolloConfigService.getInstance().getToggle(
            "kfdriver_privacy_remove_params"
        ) { toggle -> refreshConfig(toggle) }
        refreshConfig(toggle)
    }

    /**
     * 获取是否允许移除旧Param的配置
     * @return true-允许移除旧Param，false-不移除旧Param
     */
    fun isAllowOldPrivacyParamRemove(): Boolean {
        return allowOldPrivacyParamRemove == 1
    }

    /**
     * 获取是否允许移除旧Header的配置
     * @return true-允许移除旧Header，false-不移除旧Header
     */
    fun isAllowOldPrivacyHeaderRemove(): Boolean {
        return allowOldPrivacyHeaderRemove == 1
    }

    /**
     * 获取是否允许新隐私处理的配置
     * @return true-允许，false-不允许
     */
    fun isAllowNewPrivacy(): Boolean {
        return allowNewPrivacy == 1
    }

    /**
     * 读取并更新配置值
     * @param toggle 配置项
     */
    private fun refreshConfig(toggle: IToggle) {
        // Each missing param falls back to 0, which turns that switch off.
        allowOldPrivacyParamRemove = toggle.getParams()
            .getParam("allow_old_privacy_param_remove", 0)
        allowOldPrivacyHeaderRemove = toggle.getParams()
            .getParam("allow_old_privacy_header_remove", 0)
        allowNewPrivacy = toggle.getParams()
            .getParam("allow_new_privacy", 0)
        ApiLogger.getInstance().info(
            TAG,
            "privacy params remove apollo: allow_old_privacy_param_remove=" + allowOldPrivacyParamRemove +
                    ", allow_old_privacy_header_remove=" + allowOldPrivacyHeaderRemove +
                    ", allow_new_privacy=" + allowNewPrivacy
        )
    }
}
