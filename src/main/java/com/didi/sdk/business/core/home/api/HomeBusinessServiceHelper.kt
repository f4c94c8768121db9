package com.didi.sdk.business.core.home.api

import com.didichuxing.foundation.spi.ServiceLoader

/** 获取已注册的首页模块。 */
class HomeBusinessServiceHelper private constructor() {

    companion object {
        private val INSTANCE = HomeBusinessServiceHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }

    val provider: HomeBusinessServiceProvider? by lazy { ServiceLoader.load(HomeBusinessServiceProvider::class.java).get() }

    fun refreshHomeStatus() {
        provider?.requestHomeData()
    }
}
