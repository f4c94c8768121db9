/*
 * Picks popup source text from a remote-config toggle: if use_service is 1, a non-empty server
 * value wins; otherwise configured text with {AppName} substituted is used.
 */
package com.didi.sdk.business.core.home.util

import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.AppInfo

object HomeMarketPopupUtil {

    private const val KFDRIVER_POP_SOURCE_CONFIG = "hhdriver_pop_source_config"

    fun getSourceTxt(serverSource: String?): String {
        val toggle = ApolloConfigService.getInstance().getToggle(
            KFDRIVER_POP_SOURCE_CONFIG
        )
        if (toggle.allow()) {
            val param = toggle.experiment
            // The default of 0 means server text is ignored unless the experiment sets use_service
            // to 1.
            val use_service = param.getParam("use_service", 0)
            if (use_service == 1) {
                if (!serverSource.isNullOrEmpty()) {
                    return serverSource
                }
            }
            val zx_act_main_part = toggle.experiment.getParam("zx_act_main_part", "")
            if (!zx_act_main_part.isNullOrEmpty()) {
                val appName = AppInfo.getInstance().appName
                // The configured text carries an {AppName} placeholder
                return zx_act_main_part.replace("{AppName}", appName)
            }
        }
        // Reached when the toggle is off or no text applies.
        return ""
    }

}
