/*
 * Exposes analytics tracking to React Native as synchronous calls. trackEventSync reads an event
 * name and an optional params map from the JS config and hands them to OmegaTracker, and
 * getOmegaIdSync returns the tracker's id. Both log the raw config first and answer through
 * ResponseUtil.build with a numeric code and message.
 */
package com.didi.sdk.foundation.drn.core.module.kf

import com.didi.drn.codegen.kfdrnturbosspec.NativeTurboOmegaSpec
import com.didi.sdk.business.api.ApiLogger
import com.didi.sdk.business.api.OmegaTracker as OmegaManager
import com.didi.sdk.foundation.drn.util.MapConverter
import com.didi.sdk.foundation.drn.util.ResponseUtil
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

class KFTurboOmegaModule(context: ReactApplicationContext?) :
    NativeTurboOmegaSpec(context) {

    override fun trackEventSync(config: ReadableMap?): WritableMap { // KF Native埋点
        ApiLogger.getInstance().info("KFTurboOmegaModule trackEventSync() $config")
        return runCatching {
            val eventId = config?.getString("event")
            // params stays null when the config has no params map, and is passed to track as null.
            val params = config?.getMap("params")?.let { MapConverter.toHashMap(it) } // to Map<String, Object>
            // A missing or empty event name skips tracking and gets code -1003 instead of 0.
            if (!eventId.isNullOrEmpty()) {
                OmegaManager.getInstance().track(eventId, params)
                ResponseUtil.build(0, "trackEvent success")
            } else {
                ResponseUtil.build(-1003, "eventId NullOrEmpty")
            }
        }.onFailure {
            // Any exception while reading the config or tracking returns from trackEventSync here
            // with -1003 and the exception message.
            return ResponseUtil.build(-1003, "trackEvent ex ${it.message}")
        }.getOrElse { ResponseUtil.build(0, "") }
    }

    override fun getOmegaIdSync(config: ReadableMap?): WritableMap {
        ApiLogger.getInstance().info("KFTurboOmegaModule getOmegaIdSync() $config")
        val data = Arguments.createMap()
        data.putString("omgId", OmegaManager.getInstance().omegaId)
        return ResponseUtil.build(0, "", data)
    }
}
