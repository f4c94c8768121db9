/*
 * Reads the "kfdriver_push_idle_action" Apollo toggle when the object is first initialised, and
 * again whenever the config service calls back with a new toggle. It caches the allow flag, the
 * backup delay and the brand and model whitelists. allowIdleAction() combines the flag with
 * whether the device's brand and model each appear in their whitelist, or that list holds "all".
 * getBackTimeMs() returns the cached delay.
 */
package com.didi.sdk.foundation.push.didi.util

import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.ApolloConfigService
import com.didichuxing.apollo.sdk.IToggle
import com.didichuxing.security.safecollector.DeviceInfo
import kotlin.jvm.JvmStatic

/**
 * 保底执行技术接入 Apollo 实验
 */
object PushIdleActionApollo {

    private const val TAG = "PushIdleActionApollo"
    private const val WHITE_ALL_DEFAULT = "all"
    private const val DEFAULT_BACK_TIME_MS = 5000

    private var allowIdleAction = false
    private val whiteBrands = HashSet<String>()
    private val whiteModels = HashSet<String>()
    private var backTimeMs : Int = DEFAULT_BACK_TIME_MS

    init {
        val toggle = ApolloConfigService.getInstance().getToggle("kfdriver_push_idle_action") {
            refreshConfig(it)
        }
        refreshConfig(toggle)
    }

    private fun refreshConfig(toggle: IToggle) {
        allowIdleAction  = toggle.allow()
        backTimeMs = toggle.experiment.getParam("back_time_ms", DEFAULT_BACK_TIME_MS)
        // The sets are cleared before refilling, so a refresh replaces earlier entries instead of
        // adding to them.
        whiteBrands.clear()
        val whiteBrandsStr = toggle.experiment.getParam("white_brands", "")
        // Entries are split on commas without trimming, so "a, b" stores " b". An entry of "all"
        // matches every device.
        whiteBrandsStr.split(",").forEach { whiteBrands.add(it) }
        whiteModels.clear()
        val whiteModelsStr = toggle.experiment.getParam("white_models", "")
        whiteModelsStr.split(",").forEach { whiteModels.add(it) }
        ApiLogger.getInstance().debug(TAG, "push idle action: allow=$allowIdleAction, back_time_ms=$backTimeMs, white_brands=$whiteBrandsStr, white_models=${whiteModelsStr}")
    }

    @JvmStatic
    fun allowIdleAction(): Boolean {
        if (!allowIdleAction) {
            ApiLogger.getInstance().debug(TAG, "push idle action not allow")
            return false
        }

        // Brand and model must both match. For example, white_brands="all" with white_models="X1"
        // allows only devices whose model is exactly X1.
        val isMatchBrand = whiteBrands.contains(WHITE_ALL_DEFAULT) || whiteBrands.contains(DeviceInfo.brand())
        val isMatchModel = whiteModels.contains(WHITE_ALL_DEFAULT) || whiteModels.contains(DeviceInfo.model())
        ApiLogger.getInstance().debug(TAG, "isMatchBrand=$isMatchBrand isMatchModel=$isMatchModel, current device brand=${DeviceInfo.brand()}, current device model=${DeviceInfo.model()}")

        return isMatchBrand && isMatchModel
    }

    @JvmStatic
    fun getBackTimeMs(): Int {
        return backTimeMs
    }

}
