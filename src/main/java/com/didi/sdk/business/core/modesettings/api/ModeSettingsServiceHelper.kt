package com.didi.sdk.business.core.modesettings.api

import com.didichuxing.foundation.spi.ServiceLoader

/** 获取已注册的模式设置模块。 */
class ModeSettingsServiceHelper private constructor() {

    companion object {
        private val INSTANCE = ModeSettingsServiceHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    val provider: ModeSettingsServiceProvider? by lazy { ServiceLoader.load(ModeSettingsServiceProvider::class.java).get() }

    fun updateDriverFeature() {
        provider?.updateDriverFeature()
    }
}
