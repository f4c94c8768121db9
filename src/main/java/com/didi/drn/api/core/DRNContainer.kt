/*
 * Declares what a React Native container must provide: a business delegate, an integer container
 * state, attachment to a ReactHost, a ReactHost getter and filling in instance arguments from
 * JSON. The optional hooks for render success, performance items, engine state, reload state,
 * context and surface creation have default bodies that do no more than log and return an empty
 * map, UNKNOWN, false or null. Implementers therefore override only the hooks they need.
 */
package com.didi.drn.api.core

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.didi.drn.api.DRNMessenger
import com.didi.drn.business.delegate.DRNBusinessDelegate
import com.didi.drn.datamodel.DRNInstanceInfo
import com.didi.drn.datamodel.DRNInstanceState
import com.didi.drn.util.LogUtil
import com.facebook.drn.api.RNContainer
import com.facebook.react.ReactHost
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.interfaces.fabric.ReactSurface
import org.json.JSONException
import org.json.JSONObject

/**
 * DRN Container
 */
interface DRNContainer : DRNMessenger, RNContainer {

    companion object {
        internal const val RN_CONTAINER_STATE_ERROR: Int = -1
        internal const val RN_CONTAINER_STATE_NORMAL: Int = 1
        internal const val DRN_CALL_JS_EVENT =
            "DRN_CALL_JS_EVENT"
        internal const val APP_ACTIVE =
            "APP_ACTIVE"
        internal const val APP_BACKGROUND =
            "APP_BACKGROUND"
        internal const val RN_CONTAINER_APPEAR =
            "RN_CONTAINER_APPEAR"
        internal const val RN_CONTAINER_DISAPPEAR =
            "RN_CONTAINER_DISAPPEAR"
        /**
         * These two are public, unlike the internal constants above, so code outside this module
         * can refer to them.
         */
        const val DRN_CONTAINER_DELEGATE =
            "DRN_CONTAINER_DELEGATE"
        const val DRN_INSTANCE_CONFIG =
            "DRN_INSTANCE_CONFIG"
    }

    fun setDelegate(delegate: DRNBusinessDelegate)

    fun getDelegate(): DRNBusinessDelegate?

    fun setContainerState(state: Int)

    fun getContainerState(): Int

    /**
     * attach with ReactNative
     *
     * @param reactHost
     */
    fun attachReactNative(reactHost: ReactHost)

    fun onRenderSuccess() {
        LogUtil.d("onRenderSuccess default impl...")
    }

    /**
     * The default returns a new empty mutable map, so callers get no timing entries unless an
     * implementation overrides this.
     */
    fun onPerformanceItem(item: String, time: Long): Map<String, Long> {
        LogUtil.d("onPerformanceItem default impl...,with: item = ${item}, time = $time")
        return mutableMapOf()
    }

    fun onEngineState(state: DRNInstanceState) {
        LogUtil.d("onEngineState default impl...")
    }

    /**
     * The default keeps nothing passed to onEngineState and always reports UNKNOWN.
     */
    fun getCurEngineState(): DRNInstanceState {
        LogUtil.d("getCurEngineState default impl...")
        return DRNInstanceState.UNKNOWN
    }

    fun getReactHost(): ReactHost?

    fun getReloadState(): Boolean {
        LogUtil.d("getReloadState default impl...")
        return false
    }

    @Throws(JSONException::class)
    fun fetchArguments(drnInstanceInfo: DRNInstanceInfo, args: JSONObject?)

    fun getCurrentContext(): Context? {
        return null
    }

    /**
     * 用ReactSurface 来创建View，默认返回 null
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: Bundle?,
        startTime: Long
    ): ReactSurface? {
        return null
    }

    /**
     * 用ReactSurface 来创建View，默认返回 null
     */
    fun createSurface(
        context: Context,
        parent: ViewGroup,
        moduleName: String,
        initialProps: WritableNativeMap?,
        startTime: Long
    ): ReactSurface? {
        // Same null default as the Bundle overload; only the type of the initial props differs.
        return null
    }
}
